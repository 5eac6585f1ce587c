/*
 * Robolectric tests of the post detail fragment. A post is opened by id and checked once it has
 * loaded or failed. Its filter, ordering and links are then driven by clicks, and the last test
 * checks unbinding through the Butterknife binding.
 */
package com.lordenor.qwapp.ui.bbs.detail.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lordenor.qwapp.R;
import com.lordenor.qwapp.ServerTest;
import com.lordenor.qwapp.ui.bbs.BBSUserCenterFragment;
import com.lordenor.qwapp.base._ContainerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import butterknife.Unbinder;

public class BBSDetailTest extends ServerTest {
    private BBSDetailFragment open(String id) throws Exception {
        BBSDetailFragment post = (BBSDetailFragment) start(BBSDetailFragment.class, "extra_id", id);
        // An unknown post never gets an adapter, only the empty view, so waiting on either
        // condition lets both outcomes finish.
        await(() -> post.recyclerView.getAdapter() != null || post.emptyView.getVisibility() == View.VISIBLE);
        return post;
    }

    private static String comments(BBSDetailFragment post) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < post.recyclerView.getAdapter().getItemCount(); i++) {
            // Each name is followed by ';', so four comments read "a;b;c;d;", with a trailing
            // separator.
            shown.append(((TextView) row(post.recyclerView, i).findViewById(R.id.tv_name)).getText()).append(';');
        }
        return shown.toString();
    }

    @Test
    public void showsThePostAndAnswersItsClicks() throws Exception {
        BBSDetailFragment post = open("1");
        assertEquals("周末去爬山的装备清单", post.bbsTitleTv.getText().toString());
        assertEquals("小红", post.userNameTv.getText().toString());
        assertEquals("阅读 320", post.readCountTv.getText().toString());
        assertEquals("评论 4", post.commentCountTv.getText().toString());
        assertEquals(View.VISIBLE, post.goodsLayout.getVisibility());
        assertEquals("轻量登山鞋", post.goodsTitleTv.getText().toString());
        assertEquals("小红;小明;阿强;小红;", comments(post));

        click(post.landlordTv);
        // The first click keeps only the author's comments: 小红 wrote the post and two of its four
        // comments.
        assertEquals("小红;小红;", comments(post));
        click(post.landlordTv);
        click(post.commentOrderTv);
        // A second click restores all four comments. The order control then reverses them, so
        // 小红;小明;阿强;小红; becomes 小红;阿强;小明;小红;.
        assertEquals("小红;阿强;小明;小红;", comments(post));

        click(post.goodsLayout);
        Intent goods = nextStarted();
        assertEquals(Intent.ACTION_VIEW, goods.getAction());
        // The goods link is read from the first post in the data, so post 1 must come first there.
        assertEquals(data.getAsJsonArray("posts").get(0).getAsJsonObject().getAsJsonObject("goods").get("link_url").getAsString(), goods.getDataString());
        click(post.userNameTv);
        Intent author = nextStarted();
        assertEquals(BBSUserCenterFragment.class.getName(), author.getStringExtra(_ContainerActivity.EXTRA_FRAGMENT));
        assertEquals("2", author.getStringExtra("extra_id"));
    }

    @Test
    public void unknownPostShowsEmpty() throws Exception {
        BBSDetailFragment post = open("99");
        assertEquals(View.GONE, post.contentView.getVisibility());
        assertEquals("帖子不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unbindClearsFieldsAndListenersOnce() throws Exception {
        BBSDetailFragment post = open("1");
        View userName = post.userNameTv;
        // A second binding over the same fragment and view binds the fields again, so its unbind
        // clears what the fragment holds.
        Unbinder binding = new BBSDetailFragment_ViewBinding(post, post.getView());
        binding.unbind();
        assertNull(post.userNameTv);
        assertNull(post.contentView);
        // The view is kept in a local before unbind because the field is null afterwards; its
        // click listener must be gone as well.
        assertFalse(userName.hasOnClickListeners());
        // Butterknife's unbind throws IllegalStateException when the binding has already been
        // cleared.
        assertThrows(IllegalStateException.class, binding::unbind);
    }
}
