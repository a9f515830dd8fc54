package com.prirovio.alquran.interfaces;

public interface AffiliateInterface {
    /**
     * Success carries three values; failure carries only a message.
     */
    void onAffiliateLoaded(String advertiseId, String deviceModel, String osVersion);
    void onAffiliateFailed(String errorMessage);
}
