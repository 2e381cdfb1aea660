// Stand-in for vivo's ad SDK, which is not served here: only what the app calls.
package com.vivo.mobilead.unified.base;

/**
 * Empty here; the real error carries a code and message.
 */
public class VivoAdError {
}
