package Brinovia.Tv.ITvFunctionInterface;

/**
 * Clock, horizontal position, vertical position and phase each have a getter and a setter; the
 * setters return a boolean, and setVgaAutoAdjust takes no value.
 */
public interface IVGA {

    /**
     * Get adjust VGA clock.
     */
    int getVgaClock();

    /**
     * Set adjust VGA clock.
     */
    boolean setVgaClock(int nValue);

    /**
     * Set auto adjust VGA.
     */
    boolean setVgaAutoAdjust();

    /**
     * Get VGA horizontal position.
     */
    int getVgaHPosition();


    /**
     * Set VGA horizontal position.
     */
    boolean setVgaHPosition(int nValue);

    /**
     * Get adjust VGA vertical position.
     */
    int getVgaVPosition();

    /**
     * Set adjust VGA vertical position.
     */
    boolean setVgaVPosition(int nValue);

    /**
     * Set adjust VGA phase.
     */
    boolean setVgaPhase(int nValue);

    /**
     * Get adjust VGA phase.
     */
    int getVgaPhase();
}
