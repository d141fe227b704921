package Brinovia.Tv.ITvFunctionInterface;

import Brinovia.Tv.Service.SourceManager.Source;

import java.util.List;

/**
 * setSource, blockSource and isBlock take the same Source type that getSourceList and
 * getCurrentSource return.
 */
public interface ISource {

    /**
     * Set current source
     */
    boolean setSource(Source source);

    /**
     * Get current source.
     */
    Source getCurrentSource();

    /**
     * Get all source list.
     */
    List<Source> getSourceList();

    /**
     * Block the specific source.
     */
    boolean blockSource(Source inputSrc, boolean block);

    /**
     * Return if a source is blocked or not
     */
    boolean isBlock(Source inputSrc);

    /**
     * Get connected source number
     */
    int getSourceNumber();

    /**
     * Set MMP mode
     */
    void setMMPMode(int curhdmiPort);
}
