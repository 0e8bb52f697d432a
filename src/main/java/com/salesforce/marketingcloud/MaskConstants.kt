/*
 * Holds three private mask strings built only from the full-block character, each a fixed shape of
 * blocks with no data mixed in.
 */
package com.salesforce.marketingcloud

object MaskConstants {
    // MASK STRINGS BELOW USE UNICODE CHARACTER \u2588

    private const val uuidMask = "\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588-\u2588\u2588\u2588\u2588-\u2588\u2588\u2588\u2588-\u2588\u2588\u2588\u2588-\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588"
    private const val tokenMask = "\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588"
    /**
     * Eight blocks with no separators, the shortest of the three masks.
     */
    private const val shortMask = "\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588"

}
