/*
 * Classifies the device by its reported build brand and turns that into a small integer code;
 * getBrandCode simply feeds detectBrand's result into brandToCode.
 */
package com.cmic.sso.sdk.device;

import android.annotation.SuppressLint;
import android.os.Build;

@SuppressLint("NewApi")
public class BrandDetector
{
    public enum Brand
    {
        UNKNOWN,
        SAMSUNG,
        HUAWEI
    }

    public static int getBrandCode()
    {
        return brandToCode(detectBrand());
    }

    public static Brand detectBrand()
    {
        String brand = Build.BRAND;
        // Matching ignores case, so "SAMSUNG" or "samsung" both count; any other brand falls
        // through to UNKNOWN.
        if (brand.equalsIgnoreCase("samsung")) {
            return Brand.SAMSUNG;
        } else if (brand.equalsIgnoreCase("Huawei")) {
            return Brand.HUAWEI;
        }
        return Brand.UNKNOWN;
    }

    // Maps a brand to its numeric code: Huawei 0, Samsung 1, anything else -1.
    public static int brandToCode(BrandDetector.Brand brandEnum)
    {
        // detectBrand never returns null.
        switch (brandEnum) {
            case HUAWEI:    return 0;
            case SAMSUNG:   return 1;
            case UNKNOWN:
            default:        return -1;
        }
    }


}
