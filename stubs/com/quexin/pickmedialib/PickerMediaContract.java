// Small replacement for pickmedialib (not served): the system picker (ACTION_GET_CONTENT) as an
// ActivityResultContract. parseResult never sees the parameter, so the request code of the last
// createIntent is kept.
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class PickerMediaContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResult> {
    private int requestCode;

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, PickerMediaParameter input) {
        requestCode = input.requestCode;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(input.type).addCategory(Intent.CATEGORY_OPENABLE);
        if (input.max > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    @Override
    public PickerMediaResult parseResult(int resultCode, @Nullable Intent intent) {
        List<PickerMediaResult.Item> items = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    items.add(new PickerMediaResult.Item(String.valueOf(clipData.getItemAt(i).getUri())));
                }
            } else if (intent.getData() != null) {
                items.add(new PickerMediaResult.Item(intent.getData().toString()));
            }
        }
        return new PickerMediaResult(requestCode, items);
    }
}
