/*
 * Checks how BaseMixAdapter picks a presenter for each item of a mixed list by the item's class.
 * Three presenters are registered, for String, Number and Integer. The bind helper creates and
 * binds a holder for a position the way RecyclerView would. It returns the text shown in text1, so
 * the prefix in that text reveals which presenter was used.
 */
package com.velvolor.drgourd.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.velvolor.drgourd.base.ui.base.BaseMixAdapter;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** A mixed list: each item is bound by the presenter registered for its class. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseMixAdapterTest {

    /**
     * Binds strings into the one-line platform layout, prefixing them with "text".
     */
    static class StringItem extends ItemPresenter<String> {
        @Override
        public int getLayoutRes() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void convert(BaseViewHolder holder, String item) {
            holder.setText(android.R.id.text1, "text " + item);
        }
    }

    /**
     * Binds numbers into the two-line platform layout, filling only its text1 with a "number"
     * prefix.
     */
    static class NumberItem extends ItemPresenter<Number> {
        @Override
        public int getLayoutRes() {
            return android.R.layout.simple_list_item_2;
        }

        @Override
        public void convert(BaseViewHolder holder, Number item) {
            holder.setText(android.R.id.text1, "number " + item);
        }
    }

    /**
     * An Integer-specific presenter that uses the same layout as StringItem.
     */
    static class IntegerItem extends ItemPresenter<Integer> {
        @Override
        public int getLayoutRes() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void convert(BaseViewHolder holder, Integer item) {
            holder.setText(android.R.id.text1, "integer " + item);
        }
    }

    /**
     * Creates the holder from the position's view type and then binds it. The returned text
     * therefore shows the presenter the adapter chose for both steps.
     */
    private String bind(BaseMixAdapter adapter, RecyclerView parent, int position) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder((BaseViewHolder) holder, position);
        return ((TextView) holder.itemView.findViewById(android.R.id.text1)).getText().toString();
    }

    @Test
    public void itemsGoToThePresenterOfTheirClass() {
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        BaseMixAdapter adapter = new BaseMixAdapter();
        // Number is registered before Integer, so matching by exact class rather than by
        // registration order is what sends 7 to IntegerItem.
        adapter.addItemPresenter(new NumberItem());
        adapter.addItemPresenter(new StringItem());
        adapter.addItemPresenter(new IntegerItem());
        // Position 0 is a String and position 1 an autoboxed Integer. Position 2 is a Double,
        // which has no presenter of its own and so falls to Number.
        adapter.setNewData(Arrays.asList("a", 7, 2.5));

        assertEquals("text a", bind(adapter, parent, 0));
        // Integer has its own presenter, registered after the one for Number: the exact class wins.
        assertEquals("integer 7", bind(adapter, parent, 1));
        assertEquals("number 2.5", bind(adapter, parent, 2));
        // Positions 0 and 2 go to different presenters, so they must get different view types and
        // their holders are not reused for each other.
        assertNotEquals(adapter.getItemViewType(0), adapter.getItemViewType(2));
    }
}
