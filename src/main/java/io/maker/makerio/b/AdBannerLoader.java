package io.maker.makerio.b;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdRequest.Builder;

public class AdBannerLoader {
	private final static String TEST_DEVICE_ID = "YOUR_TEST_DEVICE_ID";
	/**
	 * A new Builder is built on every call, with TEST_DEVICE_ID passed in unchanged.
	 */
	public static void loadAd(AdView adView){
        adView.loadAd(new Builder()
        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
        .addTestDevice(TEST_DEVICE_ID)
        .build());
	}
}
