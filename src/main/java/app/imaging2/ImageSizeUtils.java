/*
 * Sample-size and scale math for decoding images to fit a view. calculateInSampleSize picks an
 * integer decode divisor from the source size, target size and scale type. findSampleSize then
 * raises it until the decoded image fits maxBitmapSize, which the static block takes from the GL
 * texture limit. computeScale gives the float factor for a later resize.
 */
package app.imaging2;

import android.opengl.GLES10;

import image.target.ImageTarget;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;

public abstract class ImageSizeUtils {
    public static ImageSize maxBitmapSize;

    static {
        final int[] maxTextureSize = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);
        // The array starts at zero, so if the GL query writes nothing, the floor of 2048 applies.
        // Both sides use the same limit.
        final int maxWidth = Math.max(maxTextureSize[0], 2048);
        final int maxHeight = Math.max(maxTextureSize[0], 2048);
        maxBitmapSize = new ImageSize(maxWidth, maxHeight);
    }

    public static int calculateInSampleSize(ImageSize srcSize, ImageSize targetSize, ViewScaleType scaleType, boolean powerOf2Scale) {
        final int srcWidth = srcSize.getWidth();
        final int srcHeight = srcSize.getHeight();
        final int targetWidth = targetSize.getWidth();
        final int targetHeight = targetSize.getHeight();

        int scale = 1;
        switch (scaleType) {
            case FIT_INSIDE:
                if (powerOf2Scale) {
                    final int halfWidth = srcWidth / 2;
                    final int halfHeight = srcHeight / 2;
                    // Doubles while either half-side still exceeds the target. For source
                    // 4000x3000 and target 1000x1000 the halves are 2000x1500: 2000 > 1000 moves
                    // scale to 2, then 1000 and 750 stop it at 2.
                    while ((halfWidth / scale) > targetWidth || (halfHeight / scale) > targetHeight) {
                        scale *= 2;
                    }
                } else {
                    // Integer division: the same sizes give max(4, 3) = 4. The target sides must
                    // be non-zero, or this throws.
                    scale = Math.max(srcWidth / targetWidth, srcHeight / targetHeight);
                }
                break;
            case CROP:
                if (powerOf2Scale) {
                    final int halfWidth = srcWidth / 2;
                    final int halfHeight = srcHeight / 2;
                    // CROP needs both halves above the target, so the image still covers it. The
                    // example above ends at 2 here, and at min(4, 3) = 3 below.
                    while ((halfWidth / scale) > targetWidth && (halfHeight / scale) > targetHeight) {
                        scale *= 2;
                    }
                } else {
                    scale = Math.min(srcWidth / targetWidth, srcHeight / targetHeight);
                }
                break;
            default:
                break;
        }
        // A source smaller than the target gives 0 from integer division, so the divisor is raised
        // to 1.
        if (scale < 1) {
            scale = 1;
        }
        return findSampleSize(srcWidth, srcHeight, scale, powerOf2Scale);
    }

    public static float computeScale(ImageSize srcSize, ImageSize targetSize, ViewScaleType scaleType, boolean stretch) {
        final int srcWidth = srcSize.getWidth();
        final int srcHeight = srcSize.getHeight();
        final int targetWidth = targetSize.getWidth();
        final int targetHeight = targetSize.getHeight();

        final float widthScale = ((float) srcWidth) / targetWidth;
        final float heightScale = ((float) srcHeight) / targetHeight;

        final int destWidth;
        final int destHeight;
        // Picks the side that meets the target exactly. For 4000x3000 into 1000x1000 the scales
        // are 4 and 3, so FIT_INSIDE yields 1000x750 and CROP yields 1333x1000.
        if ((scaleType == ViewScaleType.FIT_INSIDE && widthScale >= heightScale) || (scaleType == ViewScaleType.CROP && widthScale < heightScale)) {
            destWidth = targetWidth;
            destHeight = (int) (srcHeight / widthScale);
        } else {
            destWidth = (int) (srcWidth / heightScale);
            destHeight = targetHeight;
        }

        float scale = 1;
        // Without stretch, only a shrink on both sides counts, so images are never enlarged. The
        // factor is always width-based: 1000/4000 = 0.25 in the FIT_INSIDE case above.
        if ((!stretch && destWidth < srcWidth && destHeight < srcHeight) || (stretch && (destWidth != srcWidth && destHeight != srcHeight))) {
            scale = (float) destWidth / srcWidth;
        }
        return scale;
    }

    public static int calculateMaxDownsample(ImageSize srcSize) {
        final int srcWidth = srcSize.getWidth();
        final int srcHeight = srcSize.getHeight();
        final int targetWidth = maxBitmapSize.getWidth();
        final int targetHeight = maxBitmapSize.getHeight();
        // Rounds each ratio up and keeps the larger one. With a 2048 limit, 5000x3000 gives
        // ceil(2.44) = 3 and ceil(1.46) = 2, so the result is 3.
        return Math.max(
                (int) Math.ceil(((float) srcWidth) / targetWidth),
                (int) Math.ceil(((float) srcHeight) / targetHeight)
        );
    }

    public static int findSampleSize(
            int srcWidth, int srcHeight,
            int sampleSize, boolean powerOf2Sample
    ) {
        int maxWidth = maxBitmapSize.getWidth();
        int maxHeight = maxBitmapSize.getHeight();

        // Steps the divisor until both sides fit. A 5000-wide source against 2048 goes 1, 2, 4 in
        // powers of two, or 1, 2, 3 otherwise. sampleSize must start at 1 or more.
        while ((srcWidth / sampleSize) > maxWidth || (srcHeight / sampleSize) > maxHeight) {
            if (powerOf2Sample) {
                sampleSize *= 2;
            } else {
                sampleSize += 1;
            }
        }
        return sampleSize;
    }

    public static ImageSize resolveTargetSize(ImageTarget target, ImageSize srcSize) {
        int targetWidth = target.getWidth();
        // A non-positive target side falls back to the matching source side, and each side is
        // handled on its own.
        if (targetWidth <= 0) {
            targetWidth = srcSize.getWidth();
        }
        int targetHeight = target.getHeight();
        if (targetHeight <= 0) {
            targetHeight = srcSize.getHeight();
        }
        return new ImageSize(targetWidth, targetHeight);
    }
}
