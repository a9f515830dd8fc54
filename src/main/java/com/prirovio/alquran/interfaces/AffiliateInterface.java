/*
 * Callback contract for an affiliate lookup: three URLs on success, or an error message on
 * failure.
 */
package com.prirovio.alquran.interfaces;

public interface AffiliateInterface {
    void onAffiliateLoaded(String imageUrl, String targetUrl, String hitUrl);
    void onAffiliateFailed(String errorMessage);
}
