package io.maker.makerio.b;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f;

public class AdBannerLoader {
	private final static String TEST_DEVICE_ID = "YOUR_TEST_DEVICE_ID";
	/**
	 * A new f is built on every call, with TEST_DEVICE_ID passed in unchanged.
	 */
	public static void loadAd(AdView adView){
        adView.a(new f()
        .b(d_2.a)
        .b(TEST_DEVICE_ID)
        .a());
	}
}
