package Brinovia.Tv.ITvFunctionInterface;

import Brinovia.Tv.Service.SubtitleManager.Subtitle;

import java.util.List;

/**
 * Digital subtitle calls use capitalised names and return boolean; the analog pair is separate,
 * and enableAnalogSubtitle returns nothing.
 */
public interface ISubtitle {

    /**
     * Return the
     * list of current sub language abbrevia.
     */
    List<Subtitle> GetSubtitleList();


    /**
     * Enable select subTitle
     */
    boolean EnableSubtitle(boolean enable);


    /**
     * Set subTitle lang.
     */
    boolean SelectSubtitle(int subtitleIdx);


    /**
     * Return subtitle is exist.
     */
    boolean IsSubtitleExist();

    /**
     * enaable analog subtitle
     */
    void enableAnalogSubtitle(boolean bEnable);

    /**
     * get if analog subtitle is enable
     */
    boolean isAnalogSubtitleEnable();
}
