// Stand-in for the Google Mobile Ads SDK's AdListener: the callbacks that an ad listener overrides.
package com.google.android.gms.ads;

public abstract class AdListener
{
	public void onAdLoaded ()
	{
	}

	public void onAdClosed ()
	{
	}

	public void onAdOpened ()
	{
	}
}
