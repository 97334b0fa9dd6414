// Small replacement for pickmedialib (not served): the picked items and the request code they
// answer.
package com.quexin.pickmedialib;

import java.util.List;

public class PickerMediaResult {
    public static class Item {
        private final String path;

        Item(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }

    private final int requestCode;
    private final List<Item> resultData;

    PickerMediaResult(int requestCode, List<Item> resultData) {
        this.requestCode = requestCode;
        this.resultData = resultData;
    }

    public boolean isPicker() {
        return !resultData.isEmpty();
    }

    public int getRequestCode() {
        return requestCode;
    }

    public List<Item> getResultData() {
        return resultData;
    }
}
