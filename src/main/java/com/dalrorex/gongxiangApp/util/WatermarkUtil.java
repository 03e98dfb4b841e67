/*
 * Builds share images and watermarked photos from Android bitmaps. It loads templates from assets
 * or raw resources, draws QR codes, avatars, logos and the logged-in user's name and account onto
 * canvases, and stitches pairs of bitmaps side by side or stacked. In the file flow,
 * getWatermarkFile decodes a photo and calls getWatermark. That method builds a footer (an asset
 * background plus a 400-pixel QR code from getErWeiMa) through watermark, stacks it with the photo
 * through mergeBitmap_TB, and writes the result back over the same path. The card builders read
 * user fields from CacheUtils.getLoginVO() and draw at fixed pixel coordinates that match each
 * template asset's layout. Every method is static except makeRoundCorner.
 */
package com.dalrorex.gongxiangApp.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class WatermarkUtil {

    /**
     * 是否需要水印
     */
    public static boolean isWatermark(Context context) {
        // Only a level id equal to the empty string skips the watermark; any other value,
        // including null, goes on to the random draw.
        String levelId = CacheUtils.getLoginVO().getUser().getLevelId();
        if ("".equals(levelId))
            return false;
        if ("".equals(levelId))
            return false;
        Random random = new Random();
        // nextInt(100) yields 0 to 99, so only the ten values 0 through 9 return true. Each call
        // draws anew, so repeated calls for the same user can give different answers.
        return random.nextInt(100) < 10;// 产生随机数，加水印的概率为10%
    }

    /**
     * 加水印并保存到文件
     */
    public static void getWatermarkFile(Context context, File file) {
        String filePath = file.getPath();
        // Sample size 1 decodes the photo at full resolution, so the memory cost is width times
        // height times four bytes for the default ARGB format.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, getBitmapOption(1));
        // The footer encodes the invite URL as a QR code and is stacked with the photo. The result
        // is a new bitmap; the decoded photo is left unchanged.
        Bitmap bmp = getWatermark(context, CommonUtils.getInviteUrl(context), bitmap);
        // Writes the merged image to the path it was read from, replacing the original file's
        // contents.
        CommonUtils.saveBitmap2file(bmp, filePath);
        // The merged bitmap is recycled once written, so it must not be used after this point.
        bmp.recycle();
    }

    private static BitmapFactory.Options getBitmapOption(int inSampleSize) {
        // System.gc() is only a hint to the runtime and may do nothing; the returned options are
        // built the same either way.
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        // A sample size of 1 keeps full size; 2 would halve each dimension and quarter the pixel
        // count.
        options.inSampleSize = inSampleSize;
        return options;
    }

    /**
     * 获取二维码
     */
    public static Bitmap getErWeiMa(String url,int size) {
        Bitmap mBitmap = null;
        try {
            // Any encoding exception is printed and swallowed, so callers receive null on failure
            // and must handle that themselves.
            mBitmap = EncodingHandler.createQRCode(url, size);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mBitmap;
    }

    /**
     * 获取二维码
     */
    public static Bitmap getErWeiMa(String url) {
        try {
            // This overload leaves the output size to EncodingHandler's own default and likewise
            // returns null on failure.
            return EncodingHandler.createQRCode(url);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取加水印图片
     */
    public static Bitmap getWatermark(Context context, String url, Bitmap photo) {

        // getImageFromAssetsFile returns null when the asset cannot be opened or decoded.
        Bitmap bottom = getImageFromAssetsFile(context, "bottom_sp.png");
        // The QR code's top edge is placed 180 pixels above the footer's vertical midpoint. For
        // example, a 600-high footer gives y = 300 - 180 = 120, so a 400-pixel code covers rows
        // 120 to 520 and columns 20 to 420.
        int y = bottom.getHeight() / 2 - 180;
        Bitmap qrCode = getErWeiMa(url, 400);
        // The code is drawn unscaled at x = 20 onto a new bitmap the size of the footer
        // background.
        Bitmap foot = watermark(bottom, qrCode, 20, y);

        // mergeBitmap_TB scales the footer to the photo's width. When the photo is taller than the
        // screen-shaped height minus 200, the footer goes above the photo instead of below it.
        return mergeBitmap_TB(photo, foot);
    }

    /**
     * 在原图的指定位置绘制水印
     *
     * @param src     原始图
     * @param foot    水印二维码
     */
    public static Bitmap watermark(Bitmap src, Bitmap foot, int x, int y) {

        int width = src.getWidth();
        int height = src.getHeight();

        //创建一个bitmap
        Bitmap newb = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888); // 创建一个新的和SRC长度宽度一样的位图
        //将该图片画在画布上
        Canvas canvas = new Canvas(newb);
        // PaintFlagsDrawFilter(0, FILTER_BITMAP_FLAG) adds bitmap filtering to every draw on this
        // canvas, smoothing any draw that resamples.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG));
        canvas.drawBitmap(src, 0, 0, null);
        // foot is drawn unscaled with its top-left corner at (x, y). Any part past src's bounds is
        // clipped, because the canvas is exactly src's size.
        canvas.drawBitmap(foot, x, y, null);
        canvas.save();
        canvas.restore();

        return newb;
    }

    /**
     * 图片和图标合成（图标水平居中，位于底部）
     */
    public static Bitmap watermark(Bitmap src, Bitmap foot) {

        int width = src.getWidth();
        int height = src.getHeight();

        //创建一个bitmap
        Bitmap newb = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888); // 创建一个新的和SRC长度宽度一样的位图
        //将该图片画在画布上
        Canvas canvas = new Canvas(newb);
        canvas.drawBitmap(src, 0, 0, null);
        // Centers foot horizontally and aligns it to the bottom edge. For src 1080x1920 and foot
        // 200x100, left = 540 - 100 = 440 and top = 1820. Each half is floored separately, so odd
        // widths can shift by one pixel.
        canvas.drawBitmap(foot, width / 2 - foot.getWidth() / 2, height - foot.getHeight(), null);
        canvas.save();
        canvas.restore();

        return newb;
    }

    public static Drawable bitmapToDrawable(Context ctx, Bitmap bm) {
        // Passing the context's resources lets the drawable take the display density into account
        // when reporting its size.
        return new BitmapDrawable(ctx.getResources(), bm);
    }

    /**
     * drawable 转换成bitmap
     *
     * @return Bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Intrinsic size is -1 for drawables without one, such as a ColorDrawable, and
        // createBitmap then throws IllegalArgumentException.
        int width = drawable.getIntrinsicWidth(); // 取 drawable 的长宽
        int height = drawable.getIntrinsicHeight();
        // Opaque drawables get RGB_565 (2 bytes per pixel, no alpha), halving memory. Any drawable
        // that may be transparent keeps ARGB_8888 so its alpha survives.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565; // 取 drawable 的颜色格式
        Bitmap bitmap = Bitmap. createBitmap (width , height, config); // 建立对应 bitmap
        Canvas canvas = new Canvas(bitmap); // 建立对应 bitmap 的画布
        // draw() renders into the drawable's bounds, so without this call a drawable with empty
        // bounds would paint nothing.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas); // 把 drawable 内容画到画布中
        return bitmap;
    }

    /**
     * 合并两张bitmap为一张
     *
     * @param backBitmap
     * @param frontBitmap
     * @return Bitmap
     */
    public static Bitmap mergeBitmap(Bitmap backBitmap, Bitmap frontBitmap) {
        // Null or recycled input is logged and yields null instead of throwing, so callers must
        // check the result.
        if (backBitmap == null || backBitmap.isRecycled() || frontBitmap == null || frontBitmap.isRecycled()) {
            Log.e(WatermarkUtil.class.getName(), "backBitmap=" + backBitmap + ";frontBitmap=" + frontBitmap);
            return null;
        }

        // copy() creates a mutable ARGB_8888 bitmap, which Canvas requires, and leaves backBitmap
        // unmodified.
        Bitmap bitmap = backBitmap.copy(Bitmap.Config.ARGB_8888, true);

        Canvas canvas = new Canvas(bitmap);

        Rect baseRect = new Rect(0, 0, backBitmap.getWidth(), backBitmap.getHeight());

        Rect frontRect = new Rect(0, 0, frontBitmap.getWidth(), frontBitmap.getHeight());

        // The front bitmap is stretched to cover the whole back without keeping its aspect ratio.
        // For example, a 100x50 front on a 400x400 back scales by 4 horizontally and 8 vertically.
        canvas.drawBitmap(frontBitmap, frontRect, baseRect, null);

        return bitmap;
    }

    /**
     * 在文件图片的右下角合成水印并保存
     * @param context
     */
    public static void mergeBitmap(Context context,File file) {

        // A null file returns silently, and so does a file that decodes to null (missing,
        // unreadable or not an image).
        if (file == null)
            return;
        String filePath = file.getPath();
        Bitmap backBitmap = BitmapFactory.decodeFile(filePath, getBitmapOption(1));
        if (backBitmap == null || backBitmap.isRecycled()) {
            return;
        }
        Bitmap frontBitmap = getImageFromAssetsFile(context, "watermark.png");
        // A mutable copy is needed as a canvas target; the decoded bitmap may be immutable.
        Bitmap bitmap = backBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        Rect fromRect = new Rect(0, 0, frontBitmap.getWidth(), frontBitmap.getHeight());
        // The watermark asset is stretched into a fixed 150x56 box flush with the bottom-right
        // corner. For a 1080x1920 photo, the box is (930,1776) to (1080,1920), whatever the
        // asset's own size.
        Rect toRect = new Rect(backBitmap.getWidth()-150, backBitmap.getHeight()-56, backBitmap.getWidth(), backBitmap.getHeight());
        canvas.drawBitmap(frontBitmap, fromRect, toRect, null);
        // Overwrites the source file with the composited image.
        CommonUtils.saveBitmap2file(bitmap, filePath);
    }

    /**
     * 名片
     * @param mActivity
     * @param avatar
     * @return
     */
    public static Bitmap getMycard1(Activity mActivity, Bitmap avatar) {
        // A missing or recycled avatar is replaced by a bundled drawable, so the card always has
        // something in the avatar slot.
        if (avatar == null || avatar.isRecycled()) {
            avatar = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.default_ptr_flip);
        }

        Paint photoPaint = new Paint(); //建立画笔
        photoPaint.setStyle(Paint.Style.FILL);
        photoPaint.setColor(Color.WHITE);
        photoPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // With SRC_IN, the white fill is kept only where the destination already has alpha. On the
        // freshly created transparent output that is nowhere, so the canvas stays transparent
        // until the avatar is drawn.
        photoPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        Bitmap bgBitmap = getImageFromAssetsFile(mActivity, "friend_card.png");
        // The output takes the template's exact size, so the hard-coded coordinates below line up
        // with the template artwork.
        Bitmap output = Bitmap.createBitmap(bgBitmap.getWidth(), bgBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG));
        RectF rectF = new RectF(0, 0, output.getWidth(), output.getHeight());
        canvas.drawRect(rectF, photoPaint);//画布
        canvas.drawARGB(0, 0, 0, 0); //背景

        //揉捏头像位图
        Rect rect = new Rect(0, 0, avatar.getWidth(), avatar.getHeight());
        // The avatar is scaled into a 140x140 square at (30,23); a non-square avatar is stretched,
        // not cropped.
        Rect rect_avatar = new Rect(30, 23, 170, 163);//将位图放进指定区域
        canvas.drawBitmap(avatar, rect, rect_avatar, null);

        Rect rect2 = new Rect(0, 0, bgBitmap.getWidth(), bgBitmap.getHeight());
        // The template is drawn after the avatar at 1:1. The avatar therefore shows only through
        // the template's transparent or translucent parts, and swapping the two draws would hide
        // the template.
        canvas.drawBitmap(bgBitmap, rect2, rect2, null);

        //二维码
        Bitmap qrCode = EncodingHandler.createQRCode1(CommonUtils.getStoreUrl1());
        // Source and destination are both 400x400, so a 400-pixel code is copied without scaling
        // into (120,244) to (520,644).
        Rect rect3 = new Rect(0, 0, 400, 400);
        Rect rect_bitmap = new Rect(120, 244, 520, 644);//将位图放进指定区域
        canvas.drawBitmap(qrCode, rect3, rect_bitmap, null);

        Paint txtPaint = new Paint();
        txtPaint.setColor(Color.BLACK);
        txtPaint.setTextSize(30);
        txtPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        txtPaint.setTypeface(Typeface.DEFAULT_BOLD);

        // The user fields are read from the cached login at draw time, so the card reflects
        // whoever is logged in when it is built.
        LoginVO loginVO= CacheUtils.getLoginVO();
        String nickaName = loginVO.getUser().getNickName();//妮称
        String userName = loginVO.getUser().getUserName();//登录账号
        String phone = loginVO.getUser().getMobilePhone();//手机号

        // The nickname is shown when non-empty, otherwise the user name. The y value is the text
        // baseline, not its top.
        canvas.drawText(StringUtils.isEmpty(nickaName)?userName:nickaName, 205, 65, txtPaint);
        // The account line prefers the user name and falls back to the mobile phone when the user
        // name is empty.
        if(StringUtils.isEmpty(userName)){
            canvas.drawText("账号:" + phone, 205, 120, txtPaint);//账号是手机号
        }else{
            canvas.drawText("账号:" + userName, 205, 120, txtPaint);//账号是userName
        }

        return output;
    }

    public static Bitmap getMycard1(Activity mActivity, Bitmap qrCode, Bitmap avatar) {

        if (avatar == null || avatar.isRecycled()) {
            avatar = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.default_ptr_flip);
        }

        Paint photoPaint = new Paint(); //建立画笔
        photoPaint.setStyle(Paint.Style.FILL);
        photoPaint.setColor(Color.WHITE);
        photoPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        photoPaint.setAntiAlias(true);//设置抗锯齿效果
        photoPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        Bitmap bgBitmap = getImageFromAssetsFile(mActivity, "my_card_share.png");
        Bitmap output = Bitmap.createBitmap(bgBitmap.getWidth(), bgBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        // The filter makes every bitmap draw on this canvas resample with smoothing, which matters
        // because the avatar and QR code are scaled.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG|Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));
        RectF rectF = new RectF(0, 0, output.getWidth(), output.getHeight());
        canvas.drawRect(rectF, photoPaint);//画布
        // Unlike the two-argument version, this fills the whole output with opaque white, so
        // transparent areas of the template show white.
        canvas.drawARGB(255, 255, 255, 255); //背景

        //揉捏头像位图
        Rect rect = new Rect(0, 0, avatar.getWidth(), avatar.getHeight());
        // The avatar is scaled into a 193x193 box at (242,84).
        Rect rect_avatar = new Rect(242, 84, 435, 277);//将位图放进指定区域
        canvas.drawBitmap(avatar, rect, rect_avatar, null);

        Rect rect2 = new Rect(0, 0, bgBitmap.getWidth(), bgBitmap.getHeight());
        canvas.drawBitmap(bgBitmap, rect2, rect2, null);

        //二维码
        Rect rect3 = new Rect(0, 0, qrCode.getWidth(), qrCode.getWidth());
        // The source rectangle is the code's width in both directions, matching a square code. It
        // is scaled into a 595x595 box, so a 400-pixel code is enlarged about 1.49 times.
        Rect rect_bitmap = new Rect(315, 659, 910, 1254);//将位图放进指定区域
        canvas.drawBitmap(qrCode, rect3, rect_bitmap, null);

        Paint txtPaint = new Paint();
        txtPaint.setColor(Color.BLACK);
        txtPaint.setTextSize(45);
        txtPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        txtPaint.setTypeface(Typeface.DEFAULT_BOLD);

        LoginVO loginVO= CacheUtils.getLoginVO();
        String nickaName = loginVO.getUser().getNickName();//妮称
        String userName = loginVO.getUser().getUserName();//登录账号
        String phone = loginVO.getUser().getMobilePhone();//手机号

        // Same name and account rule as the other card, in 45-pixel text with baselines at 140 and
        // 230.
        canvas.drawText(StringUtils.isEmpty(nickaName)?userName:nickaName, 480, 140, txtPaint);
        if(StringUtils.isEmpty(userName)){

            canvas.drawText("账号:"+phone, 480, 230, txtPaint);//账号是手机号
        }else{
            canvas.drawText("账号:" + userName, 480, 230, txtPaint);//账号是userName
        }

        return output;
    }

    /***
     * 小程序的视图
     * @param mActivity
     * @param qrCode
     * @param avatar
     * @return
     */
    public static Bitmap getMycard2(Activity mActivity, Bitmap qrCode, Bitmap avatar) {

        // The layout coordinates, paints and fallback match the three-argument getMycard1. Only
        // the template asset and the full-width colon in the account label differ.
        if (avatar == null || avatar.isRecycled()) {
            avatar = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.default_ptr_flip);
        }

        Paint photoPaint = new Paint(); //建立小程序的pai笔
        photoPaint.setStyle(Paint.Style.FILL);
        photoPaint.setColor(Color.WHITE);
        photoPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        photoPaint.setAntiAlias(true);
        photoPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        Bitmap bgBitmap = getImageFromAssetsFile(mActivity, "small_program_bg.png");
        Bitmap output = Bitmap.createBitmap(bgBitmap.getWidth(), bgBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG|Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));
        RectF rectF = new RectF(0, 0, output.getWidth(), output.getHeight());
        canvas.drawRect(rectF, photoPaint);//画布
        canvas.drawARGB(255, 255, 255, 255); //背景

        //揉捏头像位图
        Rect rect = new Rect(0, 0, avatar.getWidth(), avatar.getHeight());
        Rect rect_avatar = new Rect(242, 84, 435, 277);//将位图放进指定区域
        canvas.drawBitmap(avatar, rect, rect_avatar, null);

        Rect rect2 = new Rect(0, 0, bgBitmap.getWidth(), bgBitmap.getHeight());
        canvas.drawBitmap(bgBitmap, rect2, rect2, null);

        //绘制二维码
        Rect rect3 = new Rect(0, 0, qrCode.getWidth(), qrCode.getWidth());
        Rect rect_bitmap = new Rect(315, 659, 910, 1254);//将位图放进指定区域
        // The QR code fills the same 595x595 slot at (315,659) as in the other card.
        canvas.drawBitmap(qrCode, rect3, rect_bitmap, null);

        Paint txtPaint = new Paint();
        txtPaint.setColor(Color.BLACK);
        txtPaint.setTextSize(45);
        txtPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        txtPaint.setTypeface(Typeface.DEFAULT_BOLD);

        LoginVO loginVO= CacheUtils.getLoginVO();
        String nickaName = loginVO.getUser().getNickName();//妮称
        String userName = loginVO.getUser().getUserName();//登录账号
        String phone = loginVO.getUser().getMobilePhone();//手机号

        canvas.drawText(StringUtils.isEmpty(nickaName)?userName:nickaName, 480, 140, txtPaint);
        if(StringUtils.isEmpty(userName)){

            // The account label here uses a full-width colon, so its text is slightly wider than
            // in getMycard1.
            canvas.drawText("账号："+phone, 480, 230, txtPaint);//账号是手机号
        }else{
            canvas.drawText("账号：" + userName, 480, 230, txtPaint);//账号是userName
        }

        return output;
    }

    public static Bitmap getMycard(Activity mActivity, Bitmap qrCode, Bitmap logo) {

        // Without a usable logo, the bundled logo drawable fills the slot.
        if (logo == null || logo.isRecycled()) {
            logo = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.v_logo);
        }

        Paint photoPaint = new Paint(); //建立画笔
        photoPaint.setStyle(Paint.Style.FILL);
        photoPaint.setColor(Color.WHITE);
        photoPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        photoPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        Bitmap bgBitmap = getImageFromAssetsFile(mActivity, "bg_ss.png");
        Bitmap output = Bitmap.createBitmap(bgBitmap.getWidth(), bgBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG|Paint.ANTI_ALIAS_FLAG));
        RectF rectF = new RectF(0, 0, output.getWidth(), output.getHeight());
        canvas.drawRect(rectF, photoPaint);//画布
        canvas.drawARGB(0, 0, 0, 0); //背景

        //揉捏头像位图
        Rect rect = new Rect(0, 0, logo.getWidth(), logo.getHeight());
        // The logo is scaled into a 136x136 square at (190,67).
        Rect rect_avatar = new Rect(190, 67, 326, 203);//将位图放进指定区域
        canvas.drawBitmap(logo, rect, rect_avatar, null);

        Rect rect2 = new Rect(0, 0, bgBitmap.getWidth() * 2, bgBitmap.getHeight() * 2);
        // The source and destination rectangles are identical, so the template is not scaled. It
        // is laid over the logo, which shows only through its transparent parts.
        canvas.drawBitmap(bgBitmap, rect2, rect2, null);

        //二维码
        Rect rect3 = new Rect(0, 0, qrCode.getWidth(), qrCode.getHeight());
        // The whole code, whatever its size, is scaled into a 201x200 box at (177,300).
        Rect rect_bitmap = new Rect(177, 300, 378, 500);//将位图放进指定区域
        canvas.drawBitmap(qrCode, rect3, rect_bitmap, null);

        Paint txtPaint = new Paint();
        // White text, unlike the black used on the other cards.
        txtPaint.setColor(Color.WHITE);
        txtPaint.setTextSize(30);
        txtPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        LoginVO loginVO= CacheUtils.getLoginVO();
        String nickaName = loginVO.getUser().getNickName();//妮称
        String userName = loginVO.getUser().getUserName();//登录账号
        String phone = loginVO.getUser().getMobilePhone();//手机号

        if(StringUtils.isEmpty(userName)){
            canvas.drawText("账号:" + phone, 352, 153, txtPaint);//账号是手机号
        }else{
            canvas.drawText("账号:" + userName, 352, 153, txtPaint);//账号是userName
        }

        // The + operator binds tighter than ?:, so the shop suffix is appended only to the
        // nickname. An empty nickname shows the bare user name. This line's baseline (103) sits
        // above the account line (153).
        canvas.drawText(StringUtils.isEmpty(nickaName) ? userName : nickaName +"的店铺", 352, 103, txtPaint);

        return output;
    }



    /**
     * 从assets读取图片
     */
    private static Bitmap getImageFromAssetsFile(Context context, String fileName) {
        Bitmap image = null;
        AssetManager am = context.getResources().getAssets();
        try {
            // An IOException from opening or closing is printed and null is returned. decodeStream
            // also returns null for data it cannot decode.
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * 读取raw中的文件，用流的方式直接将其转化为图片
     */
    private static Bitmap getRawFile(Context context, int drawableId) {
        // openRawResource throws Resources.NotFoundException for an invalid id. A failure while
        // closing is only printed, and the decoded bitmap is still returned.
        InputStream is = context.getResources().openRawResource(drawableId);
        Bitmap bitmap = BitmapFactory.decodeStream(is);
        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Crops to a centered square and masks it with a circle; the output keeps the input's full
     * size, with transparent margins.
     */
    protected Bitmap makeRoundCorner(Bitmap bm) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        int left = 0, top = 0, right = width, bottom = height;
        // The division is integer before conversion to float. Tracing 300x200: left = 50, right =
        // 250, the rect is (50,0,250,200) and the radius is 100, giving a 200-pixel circle
        // centered horizontally.
        float roundPx = height / 2;
        if (width > height) {
            left = (width - height) / 2;
            top = 0;
            right = left + height;
            bottom = height;
        } else if (height > width) {
            left = 0;
            top = (height - width) / 2;
            right = width;
            bottom = top + width;
            roundPx = width / 2;
        }

        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        int color = 0xff424242;
        Paint paint = new Paint();
        Rect rect = new Rect(left, top, right, bottom);
        RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        // The rounded rect with radius equal to half the side is a circle. It acts only as an
        // alpha mask, so its gray color never appears in the result.
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // SRC_IN keeps bm's pixels only where the mask is opaque, and bm is drawn unscaled over
        // the same square region.
        canvas.drawBitmap(bm, rect, rect, paint);

        return output;
    }

    /**
     * 将两张图拼接在一起（横着拼）
     *
     * @param first
     * @param second
     * @param parity true 取高度大的,false 取高度小的
     * @return
     */
    public static Bitmap mergeBitmap_LR(Bitmap first, Bitmap second,
                                        boolean parity) {
        // Null or recycled input returns null rather than throwing.
        if (first == null || first.isRecycled() || second == null
                || second.isRecycled()) {
            return null;
        }
        // With heights 300 and 500, parity true gives 500 and false gives 300.
        int targetHeight = 0;
        if (parity) {
            // 取高度最大值
            if (first.getHeight() > second.getHeight()) {
                targetHeight = first.getHeight();
            } else {
                targetHeight = second.getHeight();
            }

        } else {
            // 取高度最小值
            if (first.getHeight() < second.getHeight()) {
                targetHeight = first.getHeight();
            } else {
                targetHeight = second.getHeight();
            }

        }
        // The target equals one of the two heights, so at most one bitmap is rescaled, keeping its
        // aspect ratio. With first 600x300, second 400x500 and parity true, the target is 500 and
        // first becomes 1000x500. The width is truncated after float math.
        if (first.getHeight() != targetHeight) {
            first = Bitmap.createScaledBitmap(first,
                    (int) (first.getWidth() * 1.0F / first.getHeight() * targetHeight),
                    targetHeight, false);
        } else if (second.getHeight() != targetHeight) {
            second = Bitmap
                    .createScaledBitmap(
                            second,
                            (int) (second.getWidth() * 1.0F
                                    / second.getHeight() * targetHeight), targetHeight, false);
        }

        // The result is as wide as both images together and exactly as tall as the target height.
        int dst_w = first.getWidth() + second.getWidth();
        int dst_h = targetHeight;
        // 创建一个bitmap
        Bitmap newb = Bitmap.createBitmap(dst_w, dst_h, Bitmap.Config.ARGB_8888);
        // 创建一个新的画布
        Canvas canvas = new Canvas(newb);

        // 计算偏移坐标
        Rect src = new Rect(0, 0, first.getWidth(), first.getHeight());
        Rect src2 = new Rect(0, 0, second.getWidth(), second.getHeight());
        // The second image is placed immediately right of the first; the first is drawn unscaled
        // at the origin.
        Rect dst = new Rect(first.getWidth(), 0, dst_w, dst_h);

        // 在画布上绘制第一张图片
        canvas.drawBitmap(first, src, src, null);
        // 在画布上绘制第二张图片
        canvas.drawBitmap(second, src2, dst, null);

        return newb;
    }

    /**
     * 将两张图拼接在一起（竖着拼）,并按屏幕比例添加白色背景
     *
     * @param first
     * @param second
     * @param parity true 取宽度大的,false 取宽度小的
     * @return
     */
    public static Bitmap mergeBitmap_TB1(Bitmap first, Bitmap second,
                                         boolean parity) {
        if (first == null || first.isRecycled() || second == null
                || second.isRecycled()) {
            return null;
        }
        // 按原图方向决定背景的扩展方向
        boolean isHorizontal = first.getWidth() >= first.getHeight();
        int width = 0;
        if (parity) {
            // 取宽度最大值
            if (first.getWidth() > second.getWidth()) {
                width = first.getWidth();
            } else {
                width = second.getWidth();
            }

        } else {
            // 取宽度最小值
            if (first.getWidth() < second.getWidth()) {
                width = first.getWidth();
            } else {
                width = second.getWidth();
            }

        }
        // As in the side-by-side merge, at most one image is rescaled, to the chosen width. For
        // widths 1080 and 540 with parity false, first is scaled to 540 wide and its height is
        // reduced in proportion.
        if (first.getWidth() != width) {
            first = Bitmap.createScaledBitmap(
                    first,
                    width,
                    (int) (first.getHeight() * 1.0F / first.getWidth() * width),
                    false);
        } else if (second.getWidth() != width) {
            second = Bitmap
                    .createScaledBitmap(
                            second,
                            width,
                            (int) (second.getHeight() * 1.0F / second.getWidth() * width),
                            false);
        }

        int dst_w = width;
        int dst_h = first.getHeight() + second.getHeight();
        // 创建一个bitmap
        Bitmap newb = Bitmap.createBitmap(dst_w, dst_h, Bitmap.Config.ARGB_8888);
        // 创建一个新的画布
        Canvas canvas = new Canvas(newb);
        // The filter smooths any resampling done by draws on this canvas.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG));
        // 计算偏移坐标
        Rect src = new Rect(0, 0, first.getWidth(), first.getHeight());
        Rect src2 = new Rect(0, 0, second.getWidth(), second.getHeight());
        Rect dst = new Rect(0, first.getHeight(), dst_w, dst_h);

        // 在画布上绘制第一张图片
        canvas.drawBitmap(first, src, src, null);
        // 在画布上绘制第二张图片
        canvas.drawBitmap(second, src2, dst, null);

        //添加白色背景
        Paint photoPaint = new Paint(); //建立画笔
        photoPaint.setStyle(Paint.Style.FILL);
        photoPaint.setColor(Color.WHITE);
        Canvas canvas2 = null;
        int dst_h2=dst_h;
        if(isHorizontal){
            // Landscape case: the height is widened to the screen's aspect at the stitched width.
            // On a 1080x1920 screen with a 540-wide image, dst_h2 = 960. A 700-high stitched image
            // is drawn from 480 - 350 = 130. If the image is taller than dst_h2, its top offset
            // goes negative and it is clipped at both edges.
            dst_h2=(int)(((float)SampleApplication.getInstance().getScreenHeight())/SampleApplication.getInstance().getScreenWidth()*newb.getWidth());
            Bitmap output = Bitmap.createBitmap(newb.getWidth(), dst_h2, Bitmap.Config.ARGB_8888);
            canvas2 = new Canvas(output);
            RectF rectF = new RectF(0, 0, newb.getWidth(), dst_h2);
            canvas2.drawRect(rectF, photoPaint);//画布

            //将拼接图竖直居中绘制
            Rect rect = new Rect(0, 0, newb.getWidth(), newb.getHeight());
            Rect rect_avatar = new Rect(0, dst_h2/2 - newb.getHeight()/2, newb.getWidth(), newb.getHeight()+dst_h2/2 - newb.getHeight()/2);//将位图放进指定区域
            canvas2.drawBitmap(newb, rect, rect_avatar, null);
            return output;
        }else{
            // Portrait case: the width is widened to the screen's aspect at the stitched height.
            // On a 1080x1920 screen with a 1920-high image, dst_w = 1080, and the image is
            // centered horizontally on white.
            dst_w=(int)(((float)SampleApplication.getInstance().getScreenWidth())/SampleApplication.getInstance().getScreenHeight()*newb.getHeight());
            Bitmap output = Bitmap.createBitmap(dst_w, newb.getHeight(), Bitmap.Config.ARGB_8888);
            canvas2 = new Canvas(output);
            RectF rectF = new RectF(0, 0, dst_w, newb.getHeight());
            canvas2.drawRect(rectF, photoPaint);//画布

            //将拼接图水平居中绘制
            Rect rect = new Rect(0, 0, newb.getWidth(), newb.getHeight());
            Rect rect_avatar = new Rect(dst_w/2 - newb.getWidth()/2, 0, newb.getWidth()+dst_w/2 - newb.getWidth()/2, newb.getHeight());//将位图放进指定区域
            canvas2.drawBitmap(newb, rect, rect_avatar, null);
            return output;
        }
    }

    /**
     * 将两张图拼接在一起（竖着拼），第一张图较高时第二张图放在上方
     *
     * @param first
     * @param second
     * @return
     */
    public static Bitmap mergeBitmap_TB(Bitmap first, Bitmap second) {
        if (first == null || first.isRecycled() || second == null
                || second.isRecycled()) {
            return null;
        }
        // firstScale is second's height-to-width ratio, used to fit second to first's width. With
        // first 1080x1440 and second 750x300, the ratio is 0.4, fistHeight = 432 and the result is
        // 1080x1872.
        float firstScale = second.getHeight() * 1.0f / second.getWidth();
        int fistWidth = first.getWidth();
        int fistHeight = (int) (firstScale * (float) fistWidth);
        // 创建一个bitmap
        Bitmap newb = Bitmap.createBitmap(first.getWidth(), first.getHeight() + fistHeight, Bitmap.Config.ARGB_8888);
        // 创建一个新的画布
        Canvas canvas2 = new Canvas(newb);
        canvas2.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG|Paint.ANTI_ALIAS_FLAG));

        // 计算偏移坐标
        Rect src = new Rect(0, 0, first.getWidth(), first.getHeight());
        Rect src2 = new Rect(0, 0, second.getWidth(), second.getHeight());
        // This is the height a screen-shaped image would have at first's width. On a 1080x1920
        // screen with first 1080 wide, it is 1920, so the threshold below is 1720.
        int screenHeight = (int) ((1f * (float) SampleApplication.getInstance().getScreenHeight()/ SampleApplication.getInstance().getScreenWidth()) * (float) fistWidth);
        // A first image taller than the threshold is placed below second, with second on top.
        // Otherwise first goes on top; the 1440-high example stays on top since 1440 < 1720.
        if (first.getHeight() > (screenHeight - 200)) {
            Paint p = new Paint();
            p.setAntiAlias(true);
            p.setDither(true);
            // Shifted down by second's scaled height, so the two images meet without overlap.
            Rect dst = new Rect(0, fistHeight, first.getWidth(), fistHeight + first.getHeight());
            // 在画布上绘制第二张图片
            canvas2.drawBitmap(second, src2, new Rect(0, 0, fistWidth, fistHeight), p);
            // 在画布上绘制第一张图片
            canvas2.drawBitmap(first, src, dst, p);
        } else {
            Rect dst = new Rect(0, 0, first.getWidth(), first.getHeight());
            Rect dst2 = new Rect(0, first.getHeight(), first.getWidth(), first.getHeight() + fistHeight);
            // 在画布上绘制第一张图片
            canvas2.drawBitmap(first, src, dst, null);
            // 在画布上绘制第二张图片
            canvas2.drawBitmap(second, src2, dst2, null);
        }

        canvas2.save();
        canvas2.restore();

        return newb;
    }


    /**
     * 将第一张图按屏幕尺寸居中绘制在白色背景上
     * @param first
     * @param second
     * @param parity
     * @return
     */
    public static Bitmap mergeBitmap_TB2(Bitmap first, Bitmap second,
                                         boolean parity) {
        if (first == null || first.isRecycled() || second == null
                || second.isRecycled()) {
            return null;
        }

        int screenWidth = SampleApplication.getInstance().getScreenWidth();
        // The image area is the screen height minus 300, while the canvas created below uses the
        // full screen height.
        int screenHeight = SampleApplication.getInstance().getScreenHeight()-300;

        int dst_w = screenWidth;
        int dst_h = screenHeight;

        // Square images count as horizontal.
        boolean isHorizontal = first.getWidth() >= first.getHeight() ? true : false;

        int newFirstWidth = 0;
        int newFirstHeight = 0;

        int firstX = 0;
        int firstY = 0;

        //分两种情况处理
        if (isHorizontal) {
            // Landscape: fit to the screen width and center vertically in the reduced height. On a
            // 1080x1920 screen, that height is 1620; a 2000x1000 image gives newFirstHeight 540
            // and firstY 540.
            newFirstWidth = screenWidth;
            newFirstHeight = (int) (((float) screenWidth) / first.getWidth() * first.getHeight());
            firstY = (dst_h - newFirstHeight) / 2;
        } else { //竖版
            // Portrait: fit to the reduced height and center horizontally. A 1000x2000 image gives
            // newFirstHeight 1620, newFirstWidth 810 and firstX 135.
            newFirstHeight = screenHeight;
            newFirstWidth = (int) (((float) screenHeight) / first.getHeight() * first.getWidth());
            firstX = (dst_w - newFirstWidth) / 2;
        }

        // 创建一个bitmap
        Bitmap newb = Bitmap.createBitmap(SampleApplication.getInstance().getScreenWidth(), SampleApplication.getInstance().getScreenHeight(), Bitmap.Config.ARGB_8888);
        // 创建一个新的画布
        Canvas canvas = new Canvas(newb);
        Paint photoPaint = new Paint(); //建立画笔
        photoPaint.setStyle(Paint.Style.FILL);
        photoPaint.setColor(Color.WHITE);
        RectF rectF = new RectF(0, 0, SampleApplication.getInstance().getScreenWidth(), SampleApplication.getInstance().getScreenHeight());
        // The white rectangle covers the whole screen-sized canvas, so every area outside the
        // drawn image stays white.
        canvas.drawRect(rectF, photoPaint);//画布

        // 计算偏移坐标
        if (isHorizontal) {
            // resizeImage scales the width and height independently to newFirstWidth by
            // screenHeight.
            first = resizeImage(first, newFirstWidth, screenHeight);
            // The source and destination rectangles are identical, so this band of the resized
            // image is copied unscaled to the same band on the canvas.
            Rect dst = new Rect(0, firstY, SampleApplication.getInstance().getScreenWidth(), newFirstHeight + firstY);
            Rect dst2 = new Rect(0, firstY, SampleApplication.getInstance().getScreenWidth(), newFirstHeight + firstY);
            // 在画布上绘制图片
            canvas.drawBitmap(first, dst, dst2, null);
        } else { //竖版
            // The image is stretched to the screen width by the reduced height and then enlarged
            // 1.5 times. On a 1080x1620 target that makes 1620x2430, and the column band (135,0)
            // to (945,1620) is copied unscaled.
            first = resizeImage(first, SampleApplication.getInstance().getScreenWidth(), screenHeight);
            Rect dst = new Rect(firstX, 0, newFirstWidth + firstX, screenHeight);
            Rect dst2 = new Rect(firstX, 0, newFirstWidth + firstX, screenHeight);
            first = big(first, 1.5f);
            // 在画布上绘制图片
            canvas.drawBitmap(first, dst, dst2, null);
        }

        return newb;
    }

    /**
     * 重置图片大小
     *
     * @param bitmap
     * @param newWidth
     * @param newHeight
     * @return
     */
    public static Bitmap resizeImage(Bitmap bitmap, int newWidth, int newHeight) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // The two scales are independent, so the aspect ratio changes unless the target is
        // proportional. A 500x250 image resized to 1000x1000 scales 2x across and 4x down.
        float scaleWidht = ((float) newWidth / width);
        float scaleHeight = ((float) newHeight / height);
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidht, scaleHeight);
        // Passing true as the filter argument smooths the pixels when resampling.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * 放大图片
     *
     * @param bitmap
     * @return
     */
    private static Bitmap big(Bitmap bitmap, float value) {
        Matrix matrix = new Matrix();
        // The same factor on both axes keeps the aspect ratio; 1.5 turns 100x200 into 150x300.
        matrix.postScale(value, value);//长和宽放大缩小的比例
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 缩小图片
     *
     * @param bitmap
     * @return
     */
    private static Bitmap small(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        // Fixed 0.8 uniform scale, so 1000x500 becomes 800x400.
        matrix.postScale(0.8f, 0.8f);//长和宽放大缩小的比例
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap createWaterMaskBitmap(Context ctx, Bitmap src) {
        // Null src yields null; other input always gets the raw-resource mark decoded afresh on
        // each call.
        if (src == null) {
            return null;
        }
        Bitmap specTable = getRawFile(ctx, R.raw.spec_table);
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        Bitmap newb = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newb);
        //在 0，0坐标开始画入src
        cv.drawBitmap(src, 0, 0, null);
        // 水印居中
        Rect rect = new Rect(srcWidth / 2 - specTable.getWidth() / 2, srcHeight / 2 - specTable.getHeight() / 2, srcWidth / 2 + specTable.getWidth() / 2, srcHeight / 2 + specTable.getHeight() / 2);
        // The destination is centered from floored halves, so an odd mark size loses a pixel. A
        // 201-wide mark on a 1080-wide source maps to columns 440 to 640 and is squeezed slightly.
        // A mark larger than the source is clipped at the edges.
        cv.drawBitmap(specTable, new Rect(0,0,specTable.getWidth(),specTable.getHeight()),rect,  null);
        cv.save();// 保存
        cv.restore();// 存储
        return newb;
    }


}
