/*
 * A floating packet widget built on BouncingLayout that inflates its own layout as children. Its
 * raised translation Z makes it draw above sibling views that have a lower elevation.
 */
package app.answer.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.videoanswer.kuailai.R;

import org.jetbrains.annotations.NotNull;

import com.client.app.ui.widget.BouncingLayout;

public class FloatPacketView extends BouncingLayout {
    public FloatPacketView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public FloatPacketView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatPacketView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FloatPacketView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The layout is added to this view as its children, so any bouncing behaviour from the
        // parent class applies to all of them together.
        LayoutInflater.from(context).inflate(R.layout.video_answer_4_view_float_packet, this);
        // A Z value of 10 sorts the view above siblings with lower elevation plus translation Z
        // when drawing.
        setTranslationZ(10);
    }
}
