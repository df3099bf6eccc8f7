/*
 * Shows one item's picture and name, chosen by the 1-based number in the starting intent. Both are
 * read from two resource arrays at the same 0-based index, so item_pictures and item_names must
 * list the items in the same order.
 */
package com.jaldemex.new_furniture_mod;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

public class ZmpsjeuS1Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zmpsjeu_s1);

        // MainActivity passes the item's number, "1" to "8", under "sjob7xhedlmm".
        int item = Integer.parseInt(getIntent().getStringExtra("sjob7xhedlmm")) - 1;

        TypedArray pictures = getResources().obtainTypedArray(R.array.item_pictures);
        ImageView itemImg = findViewById(R.id.itemZmpsjeuImg);
        itemImg.setImageResource(pictures.getResourceId(item, 0));
        pictures.recycle();

        TextView itemName = findViewById(R.id.itemZmpsjeuName);
        // An extra of "8" reads index 7; a number past the end of item_names throws
        // ArrayIndexOutOfBoundsException.
        itemName.setText(getResources().getStringArray(R.array.item_names)[item]);
    }
}
