/*
 * Stand-in for the TV service's parental rating definitions.
 */
package Brinovia.Tv.Service.RatingManager;

public class RatingDefinitions {

    /**
     * ISDB (Brazilian) age ratings, youngest first: L (free for all), then 10 to 18 in steps of 2.
     * The order matters: after L, a rating's ordinal n stands for the age 8 + 2n.
     */
    public enum EN_RATING_ISDB {
        E_RATING_L,
        E_RATING_10,
        E_RATING_12,
        E_RATING_14,
        E_RATING_16,
        E_RATING_18
    }
}
