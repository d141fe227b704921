package Brinovia.Tv.ITvFunctionInterface;

import Brinovia.Tv.Service.RatingManager.RatingDefinitions.EN_RATING_ISDB;

import android.media.tv.TvContentRating;

import java.util.List;

/**
 * getSATIFAgeRating takes the List<TvContentRating> type that createSATIFRatings returns.
 */
public interface IRate {

    /**
     * Create SATIF rating key-value pairs list.
     */
    List<TvContentRating> createSATIFRatings(EN_RATING_ISDB ratingInfo);

    /**
     * Get SATIF age rating info.
     */
    int getSATIFAgeRating(List<TvContentRating> list);
}
