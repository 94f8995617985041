// Stands in for XRichText's com.sendtion.xrichtext.RichTextEditor (not served): a scrolling column of text
// fields and images that the app fills and reads back block by block.
package com.sendtion.xrichtext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class RichTextEditor extends ScrollView {
    public static class EditData {
        public String inputStr;
        public String imagePath;
    }

    private final LinearLayout all;
    private EditText lastFocus;

    public RichTextEditor(Context context) {
        this(context, null);
    }

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        all = new LinearLayout(context);
        all.setOrientation(LinearLayout.VERTICAL);
        addView(all, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addEditTextAtIndex(0, "");
    }

    public int getLastIndex() {
        return all.getChildCount();
    }

    public void addEditTextAtIndex(int index, CharSequence text) {
        EditText editText = new EditText(getContext());
        editText.setBackground(null);
        editText.setText(text);
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                lastFocus = (EditText) v;
            }
        });
        all.addView(editText, index, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addImageViewAtIndex(int index, String imagePath) {
        ImageView imageView = new ImageView(getContext());
        imageView.setAdjustViewBounds(true);
        imageView.setTag(imagePath);
        all.addView(imageView, index, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        Glide.with(getContext()).load(imagePath).into(imageView);
    }

    /** Puts the image after the field last typed in (or at the end), followed by a new empty field. */
    public void insertImage(String imagePath) {
        // The image always goes after the whole focused field here, whereas the library splits
        // that field's text at the cursor and puts the image between the two parts.
        int index = lastFocus != null && lastFocus.getParent() == all ? all.indexOfChild(lastFocus) + 1 : getLastIndex();
        addImageViewAtIndex(index, imagePath);
        addEditTextAtIndex(index + 1, "");
    }

    public List<EditData> buildEditData() {
        List<EditData> list = new ArrayList<>();
        for (int i = 0; i < all.getChildCount(); i++) {
            View child = all.getChildAt(i);
            EditData data = new EditData();
            if (child instanceof EditText) {
                data.inputStr = ((EditText) child).getText().toString();
            } else {
                data.imagePath = (String) child.getTag();
            }
            list.add(data);
        }
        return list;
    }
}
