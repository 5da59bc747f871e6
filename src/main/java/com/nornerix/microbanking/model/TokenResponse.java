/*
 * Holds one access token string, set only at construction.
 */
package com.nornerix.microbanking.model;

public class TokenResponse {
    String accessToken;

    public TokenResponse(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
