/*
 * Reads the market-region and custom-ID system properties once, when the class loads, and answers
 * case-insensitive checks against them.
 */
package Brinovia.Tv.TvFunction;

import android.os.SystemProperties;

public class RegionUtil {

    private static final String REGION;
    private static final String CUSTOM_ID;

    static {
        REGION = SystemProperties.get("ro.mtk.system.marketregion");
        CUSTOM_ID = SystemProperties.get("persist.sys.product.custom_id");
    }

    public static boolean isEURegion() {
        return REGION.equalsIgnoreCase("eu");
    }

    public static boolean isCNRegion() {
        return REGION.equalsIgnoreCase("cn");
    }

    public static boolean isSARegion() {
        return REGION.equalsIgnoreCase("sa");
    }

    public static boolean isNARegion() {
        return REGION.equalsIgnoreCase("na");
    }

    public static boolean isUSRegion() {
        return REGION.equalsIgnoreCase("us");
    }

    public static boolean isAPRegion() {
        // Compares against "pa", not "ap".
        return REGION.equalsIgnoreCase("pa");
    }

    public static boolean isCustomIdIsMetz() {
        // Requires a non-empty ID that matches "EUR-METZ" exactly, case-sensitive.
        return CUSTOM_ID.length() > 0 && CUSTOM_ID.equals("EUR-METZ");
    }
}
