/*
 * Drives the feedback screen through Robolectric. Each test builds the activity, fills its bound
 * edit fields, taps commit, and checks the toast and what the server object recorded. One test
 * sends padded text, which arrives trimmed. The other sends blank text, which must be refused
 * before anything reaches the server.
 */
package com.zenlano.wangzhe.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenlano.wangzhe.AppTestBase;
import com.zenlano.wangzhe.ui.activity.FeedBackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FeedbackScreenTest extends AppTestBase {

    /**
     * setup() runs the full create, start and resume lifecycle, so binding and its views exist
     * before a test touches them.
     */
    public FeedBackActivity start() {
        return Robolectric.buildActivity(FeedBackActivity.class).setup().get();
    }

    @Test
    public void feedbackWithTextIsCountedSentAndThanked() {
        FeedBackActivity activity = start();
        activity.binding.editContent.setText(" 卡住了 ");
        activity.binding.editContact.setText("qq 123");
        // The counter shows the untrimmed length. " 卡住了 " is a space, three characters and a
        // space, which makes 5/300, although the text sent is trimmed.
        assertEquals("5/300", activity.binding.tvTextLength.getText().toString());

        activity.binding.tvCommit.performClick();
        waitFor(() -> "您的问题已反馈成功".equals(ShadowToast.getTextOfLatestToast()));
        // The first recorded entry holds the contact first and the trimmed content second.
        assertArrayEquals(new String[]{"qq 123", "卡住了"}, server.feedbacks.get(0));
    }

    @Test
    public void blankFeedbackIsRefused() {
        FeedBackActivity activity = start();
        activity.binding.editContent.setText("   ");
        activity.binding.tvCommit.performClick();
        // Waits until any toast exists before reading its text, then checks that the refusal left
        // the recorded list empty.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请输入您要反馈的问题描述", ShadowToast.getTextOfLatestToast());
        assertTrue(server.feedbacks.isEmpty());
    }
}
