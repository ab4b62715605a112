package com.dorsania.istafsuperseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dorsania.istafsuperseries.activities.HomePageActivity;

import org.junit.Test;

/**
 * Jobs 1 to 6: the home screen against the stub service.
 */
public class HomeTest extends ServiceTest {

    @Test
    public void istafHomeListsItsNews() {
        HomePageActivity home = open(HomePageActivity.class);

        View news = home.findViewById(R.id.lv_news);
        assertTrue(news.isShown());
        assertFalse(home.findViewById(R.id.sc_menu).isShown());
        String longTitle = "Bangkok Warriors and Kuala Lumpur Thunder meet in the SuperSeries semi-final";
        assertEquals(longTitle.substring(0, 35) + ". . . ", texts(news).get(0));
        assertEquals("ISTAF World Cup 2017 draw announced", texts(news).get(2));
    }
}
