package com.google.api.client.extensions.android.http;

import com.google.api.client.http.HttpTransport;

/**
 * Stand-in for google-api-client-android's AndroidHttp. The transport it gives is no network
 * client: it is a local Drive v3 server (DriveAppDataTransport) keeping the files in the folder
 * named by the system property drive.stub.dir, by default "drive-appdata" in java.io.tmpdir.
 */
public class AndroidHttp {

    public static HttpTransport newCompatibleTransport() {
        String dir = System.getProperty("drive.stub.dir");
        return new DriveAppDataTransport(dir != null ? new java.io.File(dir)
                : new java.io.File(System.getProperty("java.io.tmpdir"), "drive-appdata"));
    }
}
