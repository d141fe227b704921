/*
 * Converts between TvContentRating lists and a Brazilian-style age scale. Ratings are stored as
 * "BR_TV_<age>" or "BR_TV_L". createSATIFRatings expands a scale into every age rating from the
 * chosen threshold up to 18. getSATIFAgeRating reduces a list back to a scale index by taking its
 * lowest age.
 */
package Brinovia.Tv.TvFunction;

import Brinovia.Tv.ITvFunctionInterface.IRate;
import Brinovia.Tv.Service.RatingManager.RatingDefinitions.EN_RATING_ISDB;

import android.media.tv.TvContentRating;
import android.media.tv.TvInputManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RatingImpl implements IRate {
    private final static String TAG = "RatingImpl";

    public static final String RATING_DOMAIN = "com.android.tv";
    public static final String RATING_SYS_SA_TV = "BR_TV";
    public static final String RATING_SA_TV_AGE_L = "BR_TV_L";

    private TvInputManager mTvInputManager = null;

    private static RatingImpl mObj_This;

    private RatingImpl() {
    }

    public static RatingImpl getInstance() {
        if (mObj_This == null) {
            mObj_This = new RatingImpl();
        }
        return mObj_This;
    }

    @Override
    public int getSATIFAgeRating(List<TvContentRating> tvContentRatingList) {
        int ret = 0;
        int ratingSize = tvContentRatingList.size();
        if (ratingSize > 0) {
            List<Integer> ratingList = new ArrayList<Integer>();
            for (TvContentRating tcr : tvContentRatingList) {
                String mainRating = tcr.getMainRating();
                List<String> subRating = tcr.getSubRatings();
                int age = -1;
                if (subRating == null || subRating.size() == 0) {
                    int index = mainRating.lastIndexOf("_");
                    String ageText = mainRating.substring(index + 1);
                    if (ageText.equals("L")) {
                        ratingList.add(0);
                    } else {
                        // Any suffix other than L must be numeric, or parseInt throws
                        // NumberFormatException.
                        age = Integer.parseInt(ageText);
                        ratingList.add(age);
                    }
                }
            }
            int[] ages = new int[ratingList.size()];
            for (int i = 0; i < ratingList.size(); i++) {
                ages[i] = ratingList.get(i);
            }
            Arrays.sort(ages);
            // Ratings carrying sub-ratings are skipped, so the list may end up empty
            if (ages.length == 0 || ages[0] == 0) {
                ret = 0;
            } else if (ages[0] == 10) {
                ret = 1;
            } else if (ages[0] == 12) {
                ret = 2;
            } else if (ages[0] == 14) {
                ret = 3;
            } else if (ages[0] == 16) {
                ret = 4;
            } else if (ages[0] == 18) {
                ret = 5;
            } else {
                ret = -1;
            }
        }
        return ret;
    }

    @Override
    public List<TvContentRating> createSATIFRatings(EN_RATING_ISDB scale) {
        List<TvContentRating> ratingList = new ArrayList<TvContentRating>();
        int rating = scale.ordinal();
        // The L scale produces one rating, BR_TV_L.
        if (scale == EN_RATING_ISDB.E_RATING_L) {
            TvContentRating contentRating = TvContentRating.createRating(RATING_DOMAIN,
                    RATING_SYS_SA_TV,
                    RATING_SA_TV_AGE_L);
            ratingList.add(contentRating);
        } else {
            // Starts at age 8 + 2 * ordinal and steps by 2 up to 18. Ordinal 3 gives BR_TV_14,
            // BR_TV_16 and BR_TV_18, whose lowest age maps back to 3 in getSATIFAgeRating. An
            // ordinal above 5 starts past 18 and returns an empty list.
            for (int i = 8 + 2 * rating; i <= 18; i = i + 2) {
                TvContentRating contentRating = TvContentRating.createRating(RATING_DOMAIN,
                        RATING_SYS_SA_TV,
                        RATING_SYS_SA_TV + "_" + i);
                ratingList.add(contentRating);
            }
        }

        return ratingList;
    }
}
