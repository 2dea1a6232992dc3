// Stand-in for MonoGame's AndroidGameActivity, the engine's activity that the game's activity extends.
package md5741e60a80250ab7e7b6f039198ff6a46;

public class AndroidGameActivity extends android.app.Activity
{
}
