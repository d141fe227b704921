/*
 * Declares no methods, so implementing it adds no obligations.
 */
package Brinovia.Tv.ITvFunctionInterface;

public interface ISatelliteChannelScan {

}
