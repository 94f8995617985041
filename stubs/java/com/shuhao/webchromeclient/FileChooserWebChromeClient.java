// Stands in for com.shuhao.webchromeclient.FileChooserWebChromeClient (not served); the app only declares
// fields of this type.
package com.shuhao.webchromeclient;

import android.webkit.WebChromeClient;

public class FileChooserWebChromeClient extends WebChromeClient {
}
