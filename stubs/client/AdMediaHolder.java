/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): the connection to a native
 * ad's video, held by its video controller.
 */
package client;

public interface AdMediaHolder {
}
