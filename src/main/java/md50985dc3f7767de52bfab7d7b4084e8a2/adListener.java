/*
 * Forwards the loaded, closed and opened callbacks of the Google Mobile Ads AdListener into native
 * methods bound to a managed .NET type through the Mono runtime. The static block registers those
 * native methods with their handler names when the class loads. The constructor then activates the
 * managed peer, and refList keeps Java objects reachable for that peer until they are cleared.
 */
package md50985dc3f7767de52bfab7d7b4084e8a2;

public class adListener
	extends com.google.android.gms.ads.AdListener
	implements

		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Each newline-ended entry gives a native method name, its JNI signature and the handler
		// getter, matching the three native declarations below.
		__md_methods = 
			"n_onAdLoaded:()V:GetOnAdLoadedHandler\n" +
			"n_onAdClosed:()V:GetOnAdClosedHandler\n" +
			"n_onAdOpened:()V:GetOnAdOpenedHandler\n" +
			"";
		mono.android.Runtime.register ("SNTG.Core.AdNetworks.AdMob.adListener, TempleOfPower, Version=3.5.0.495, Culture=neutral, PublicKeyToken=null", adListener.class, __md_methods);
	}


	public adListener () throws java.lang.Throwable
	{
		super ();
		// The exact-class test keeps a subclass instance from being activated as this managed
		// type.
		if (getClass () == adListener.class)
			mono.android.TypeManager.Activate ("SNTG.Core.AdNetworks.AdMob.adListener, TempleOfPower, Version=3.5.0.495, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onAdLoaded ()
	{
		n_onAdLoaded ();
	}

	private native void n_onAdLoaded ();


	public void onAdClosed ()
	{
		n_onAdClosed ();
	}

	private native void n_onAdClosed ();


	public void onAdOpened ()
	{
		n_onAdOpened ();
	}

	private native void n_onAdOpened ();

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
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
