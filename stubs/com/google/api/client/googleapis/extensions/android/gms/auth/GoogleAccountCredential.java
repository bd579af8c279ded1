package com.google.api.client.googleapis.extensions.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;

import java.util.Collection;

/**
 * Stand-in for google-api-client-android's GoogleAccountCredential. There is no token service:
 * it carries the signed-in account and names the account in each request's
 * Authorization header ("Bearer account:<name>"); the local Drive transport requires one.
 */
public class GoogleAccountCredential implements HttpRequestInitializer {

    private Account selectedAccount;

    /** The scopes are granted by the sign-in; nothing here asks for tokens. */
    public static GoogleAccountCredential usingOAuth2(Context context, Collection<String> scopes) {
        return new GoogleAccountCredential();
    }

    public GoogleAccountCredential setSelectedAccount(Account account) {
        selectedAccount = account;
        return this;
    }

    public Account getSelectedAccount() {
        return selectedAccount;
    }

    @Override
    public void initialize(HttpRequest request) {
        if (selectedAccount != null)
            request.getHeaders().setAuthorization("Bearer account:" + selectedAccount.name);
    }
}
