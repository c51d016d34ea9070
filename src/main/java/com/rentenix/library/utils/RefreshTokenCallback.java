package com.rentenix.library.utils;

/**
 * Told how a token refresh ended: onNext once the new access_token is stored, onCodeError when
 * the refresh failed and the user is sent to sign in again.
 */
public interface RefreshTokenCallback {
    void onNext();

    void onCodeError(String code);
}
