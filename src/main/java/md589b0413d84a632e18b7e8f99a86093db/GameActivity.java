/*
 * Routes the create, resume, destroy and activity-result callbacks of an AndroidGameActivity
 * subclass into native methods backed by a managed game activity type. Loading the class registers
 * the table of native methods and handler names with the Mono runtime. Constructing this exact
 * class activates the managed peer, and each override passes its arguments straight through.
 * refList holds Java objects for the managed side until monodroidClearReferences empties it.
 */
package md589b0413d84a632e18b7e8f99a86093db;

public class GameActivity
	extends md5741e60a80250ab7e7b6f039198ff6a46.AndroidGameActivity
	implements

		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"n_onDestroy:()V:GetOnDestroyHandler\n" +
			"n_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\n" +
			"";
		mono.android.Runtime.register ("Aztec.GameActivity, TempleOfPower, Version=3.5.0.495, Culture=neutral, PublicKeyToken=null", GameActivity.class, __md_methods);
	}


	public GameActivity () throws java.lang.Throwable
	{
		super ();
		if (getClass () == GameActivity.class)
			mono.android.TypeManager.Activate ("Aztec.GameActivity, TempleOfPower, Version=3.5.0.495, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);


	public void onResume ()
	{
		n_onResume ();
	}

	private native void n_onResume ();


	public void onDestroy ()
	{
		n_onDestroy ();
	}

	private native void n_onDestroy ();


	/**
	 * requestCode, resultCode and the Intent, which Android may pass as null, go through
	 * unchanged, as the (IILandroid/content/Intent;)V signature in the table lists.
	 */
	public void onActivityResult (int requestCode, int resultCode, android.content.Intent data)
	{
		n_onActivityResult (requestCode, resultCode, data);
	}

	private native void n_onActivityResult (int requestCode, int resultCode, android.content.Intent data);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on the first add, so clearing before any add does nothing.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
