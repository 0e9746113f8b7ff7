/*
 * Loads font files from the app's assets through two caches. loadFromAssets keeps one base
 * Typeface per family name, and getTypeface keeps one styled Typeface per (family, style) pair,
 * derived from the base through applyStyle. A single mutable FontKey is reused for lookups, so a
 * cache hit allocates nothing, while a miss stores a fresh key. assets comes from the host View's
 * Context, so the Drawable.Callback must be a View for loading to work.
 */
package lottie.font;

import lottie.FontDelegate;
import lottie.model.FontKey;
import lottie.utils.Logger;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/** Fetches android.graphics.Typeface for fonts within the asset directory. */
public class FontAssetManager {
  public final AssetManager assets;
  public final FontKey fontKey = new FontKey();
  public final Map<FontKey, Typeface> typefacesByKey = new HashMap<>();
  public final Map<String, Typeface> typefacesByName = new HashMap<>();
  /**
   * Appended to the family name: family "Title" resolves to fonts/Title.ttf.
   */
  public String extension = ".ttf";

  public FontAssetManager(Drawable.Callback callback, FontDelegate delegate) {
    if (!(callback instanceof View)) {
      Logger.warn("LottieDrawable must be inside of a view for images to work.");
      assets = null;
      return;
    }

    Context context = ((View) callback).getContext();
    assets = context.getAssets();

  }

  public void setFontDelegate(FontDelegate delegate) {
    // The delegate is not used.
  }

  public final Typeface loadFromAssets(String fontFamily) {
    Typeface typeface = typefacesByName.get(fontFamily);
    if (typeface != null) {
      return typeface;
    }

    String path = "fonts/" + fontFamily + extension;
    typeface = Typeface.createFromAsset(assets, path);

    typefacesByName.put(fontFamily, typeface);
    return typeface;
  }

  public Typeface getTypeface(String fontFamily, String style) {
    fontKey.set(fontFamily, style);
    Typeface typeface = typefacesByKey.get(fontKey);
    if (typeface != null) {
      return typeface;
    }

    Typeface safeTypeface = loadFromAssets(fontFamily);
    safeTypeface = applyStyle(safeTypeface, style);
    // A new key is stored because the shared fontKey is overwritten on every lookup and would
    // otherwise change an existing map entry.
    FontKey storedKey = new FontKey();
    storedKey.set(fontFamily, style);
    typefacesByKey.put(storedKey, safeTypeface);
    return safeTypeface;
  }

  public final Typeface applyStyle(Typeface typeface, String style) {
    // Matching is a case-sensitive substring search: "Bold Italic" gives BOLD_ITALIC, "SemiBold"
    // gives BOLD, and "bold" gives NORMAL.
    boolean isItalic = style.contains("Italic");
    boolean isBold = style.contains("Bold");
    int styleValue = Typeface.NORMAL;
    if (isItalic && isBold) {
      styleValue = Typeface.BOLD_ITALIC;
    } else if (isItalic) {
      styleValue = Typeface.ITALIC;
    } else if (isBold) {
      styleValue = Typeface.BOLD;
    }

    // Reuses the base typeface when it already has the wanted style, avoiding a derived copy.
    if (typeface.getStyle() == styleValue) {
      return typeface;
    }

    return Typeface.create(typeface, styleValue);
  }
}
