package app.launcher

import android.content.Context
import android.graphics.drawable.DrawableWrapper
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/** A coin face showing a drawable resource; its tint goes to that drawable. */
class CoinImageDrawable(context: Context, @DrawableRes resId: Int) :
  DrawableWrapper(AppCompatResources.getDrawable(context, resId)?.mutate())
