// Stands in for SearchBox's com.tangguna.searchbox.library.callback.onSearchCallBackListener (not served).
package com.tangguna.searchbox.library.callback;

import java.util.ArrayList;

public interface onSearchCallBackListener {
    void Search(String keyWords);

    void Back();

    void ClearOldData();

    void SaveOldData(ArrayList<String> AlloldDataList);
}
