/*
 * Collects the settings for a login page as public fields and passes them, through build(), to a
 * LoginPageConfig2. Each field starts with the default given in its declaration. Each setter
 * writes one field, or for colors and transitions a value plus a flag, and returns the same
 * builder so calls can be chained. Two text fields are loaded from string resources when the
 * builder is created, so construction needs AppContext.getContext() to return a usable context. No
 * setter checks its argument, and callers may also write any field directly.
 */
package app.login.ui;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.Toast;

import app.prefs.AppInfoProvider;
import jd.AppContext;

/**
 * All state lives in the public fields below. The setters add only chaining and, in a few cases, a
 * companion flag. Writing a field directly matches calling its setter except where the setter also
 * sets a flag. For example, assigning agreementFirstColor directly leaves agreementFirstColorSet
 * false.
 */
public class LoginPageConfigBuilder2 {

    /**
     * Color fields hold packed ARGB ints. The -1 starting value has the same bits as 0xFFFFFFFF,
     * which is opaque white. The int alone therefore cannot tell an untouched field from a caller
     * who chose that color.
     */
    public int titleBarColor = -1;
    /**
     * Defaults to true, unlike most boolean fields here, which start false.
     */
    public boolean statusBarTransparent = true;
    public boolean titleBarHidden = false;
    /**
     * Text fields start as empty strings rather than null. Their setters accept null and store it
     * unchanged, so a caller can replace the empty default with null.
     */
    public String titleText = "";
    /**
     * 0xFF333333 is also the starting value of numberColor, agreementBaseTextColor and
     * loginBorderColor.
     */
    public int navBarColor = 0xFF333333;
    /**
     * Text sizes are plain ints starting at -1. No unit is attached in this class, and no setter
     * rejects zero or negative sizes.
     */
    public int titleTextSize = -1;
    /**
     * Drawable fields start as null. Each setter stores the reference it is given, null included.
     */
    public Drawable backImage = null;
    public boolean backImageHidden = false;
    /**
     * Sizes and offsets for the back image start at -1, the same starting value used by most
     * position and size fields in this class.
     */
    public int backImageWidth = -1;
    public int backImageHeight = -1;
    public int backImageOffsetX = -1;
    public int backImageOffsetY = -1;
    /**
     * The back image has a right offset but no bottom offset. The logo, switch-account text,
     * number, login button, agreement and slogan each have left, top, right and bottom offsets
     * plus an alignParentRight flag. All of these are stored independently, and nothing here stops
     * a caller from setting both a left and a right offset.
     */
    public int backImageOffsetRightX = -1;
    public Drawable logoImage = null;
    public int logoWidth = -1;
    public int logoHeight = -1;
    public int logoOffsetX = -1;
    public int logoOffsetY = -1;
    public boolean logoHidden = false;
    public int logoOffsetRightX = -1;
    public int logoOffsetBottomY = -1;
    /**
     * The alignParentRight flags are separate from the right offsets, so setting one never changes
     * the other.
     */
    public boolean logoAlignParentRight = false;
    /**
     * 0xFF268EEC is the shared starting value of this field and of agreementColor and the first,
     * second and third agreement colors.
     */
    public int switchAccountColor = 0xFF268EEC;
    public boolean switchAccountHidden = false;
    public int switchAccountTextSize = -1;
    public int switchAccountOffsetX = -1;
    public int switchAccountOffsetY = -1;
    /**
     * Runs when the builder is constructed. AppInfoProvider.getStringRes turns the resource name
     * into an id, and getString loads the text. If getContext() returns null, this initializer
     * throws a NullPointerException. If the id names no string, getString throws
     * Resources.NotFoundException. In either case the builder cannot be created.
     */
    public String otherLoginText = AppContext.getContext().getResources().getString(AppInfoProvider.getStringRes(AppContext.getContext(), "yjyz_page_one_key_login_other_login"));
    public int switchAccountOffsetRightX = -1;
    public int switchAccountOffsetBottomY = -1;
    public boolean switchAccountAlignParentRight = false;
    public int numberColor = 0xFF333333;
    public int numberTextSize = -1;
    public int numberOffsetX = -1;
    public int numberOffsetY = -1;
    public boolean numberHidden = false;
    public int numberOffsetRightX = -1;
    public int numberOffsetBottomY = -1;
    public boolean numberAlignParentRight = false;
    public Drawable loginButtonBackground = null;
    /**
     * Loaded the same way as otherLoginText. Field initializers run in declaration order, so this
     * lookup happens after that one, and a failure in either aborts construction.
     */
    public String loginButtonText = AppContext.getContext().getResources().getString(AppInfoProvider.getStringRes(AppContext.getContext(), "yjyz_page_one_key_login_login"));
    public int loginButtonTextColor = -1;
    public int loginButtonTextSize = -1;
    public int loginButtonWidth = -1;
    /**
     * The only size field with a positive starting value. The 45 is stored as a plain int, with no
     * unit applied in this class.
     */
    public int loginButtonHeight = 45;
    public int loginButtonOffsetX = -1;
    public int loginButtonOffsetY = -1;
    public boolean loginButtonHidden = false;
    public int loginButtonOffsetRightX = -1;
    public int loginButtonOffsetBottomY = -1;
    public boolean loginButtonAlignParentRight = false;
    public Drawable checkBoxDrawable = null;
    /**
     * Starts unchecked, while agreementCheckRequired starts true. The builder stores both without
     * relating them.
     */
    public boolean checkBoxChecked = false;
    public boolean checkBoxHidden = false;
    public int agreementColor = 0xFF268EEC;
    public String agreementFirstText = "";
    public String agreementFirstUrl = "";
    public String agreementSecondText = "";
    public String agreementSecondUrl = "";
    public String agreementThirdText = "";
    /**
     * The first, second and third agreement colors pair with the agreementFirstColorSet,
     * agreementSecondColorSet and agreementThirdColorSet flags. Only the matching setters turn
     * those flags on.
     */
    public int agreementFirstColor = 0xFF268EEC;
    public String agreementThirdUrl = "";
    public int agreementOffsetX = -1;
    public int agreementOffsetY = -1;
    public int agreementOffsetRightX = -1;
    public int agreementOffsetBottomY = -1;
    public boolean agreementSecondColorSet = false;
    public int agreementSecondColor = 0xFF268EEC;
    public boolean agreementThirdColorSet = false;
    public int agreementThirdColor = 0xFF268EEC;
    public String agreementStartText = "";
    public String agreementJoinText = "";
    public String agreementLastJoinText = "";
    public String agreementEndText = "";
    public String agreementPrefixLabel = "";
    public String agreementSecondLabel = "";
    public String agreementThirdLabel = "";
    public String agreementSuffixLabel = "";
    public int agreementBaseTextColor = 0xFF333333;
    public int agreementTextSize = -1;
    /**
     * One of the few booleans that start true. Its setter stores false as readily as true.
     */
    public boolean agreementCheckRequired = true;
    public boolean agreementHidden = false;
    public boolean agreementFirstColorSet = false;
    public boolean agreementAlignParentRight = false;
    /**
     * Full-page background image, kept apart from dialogBackground.
     */
    public Drawable backgroundImage = null;
    public boolean backgroundClickClose = false;
    public int sloganOffsetX = -1;
    public int sloganOffsetY = -1;
    public int sloganOffsetBottomY = -1;
    public int sloganTextSize = -1;
    public int sloganTextColor = 0xFF999999;
    public boolean sloganHidden = false;
    public int sloganOffsetRightX = -1;
    public boolean sloganAlignParentRight = false;
    /**
     * These flags become true only when setOpenTransition or setCloseTransition runs. Until then
     * the animation ids below stay at -1.
     */
    public boolean openTransitionSet = false;
    public boolean closeTransitionSet = false;
    public int openEnterAnim = -1;
    public int openExitAnim = -1;
    public int closeEnterAnim = -1;
    public int closeExitAnim = -1;
    public boolean fullScreen = false;
    public boolean immersiveTheme = false;
    public boolean immersiveStatusBarDarkText = false;
    public boolean dialogTheme = false;
    /**
     * Setting a dialog size, offset or background does not switch dialogTheme on. Each field is
     * written on its own.
     */
    public int dialogWidth = -1;
    public int dialogHeight = -1;
    public int dialogOffsetX = -1;
    public int dialogOffsetY = -1;
    public Drawable dialogBackground = null;
    public boolean dialogBackgroundClickClose = false;
    /**
     * Holds a SpannableString built by the caller. It sits beside the separate agreement text
     * pieces, and the builder does not derive either from the other.
     */
    public SpannableString privacySpannable = null;
    public String agreementPageTitle = "";
    /**
     * Starts at 1 and is stored exactly as passed to setScreenOrientation, with no range check.
     */
    public int screenOrientation = 1;
    public boolean navTextBold = false;
    public boolean numberBold = false;
    public boolean switchAccountBold = false;
    public boolean loginButtonBold = false;
    public boolean agreementBold = false;
    public boolean sloganBold = false;
    public boolean dialogAlignBottom = false;
    public boolean agreementPageStatusBarDark = false;
    /**
     * Holds a Toast instance supplied by the caller. The builder never shows or cancels it.
     */
    public Toast toast = null;
    public String agreementPageFirstTitle = "";
    public String agreementPageSecondTitle = "";
    public String agreementPageThirdTitle = "";
    public String agreementPageFourthTitle = "";
    public Drawable agreementPageBackImage = null;
    /**
     * logoScale and logoScaleType are declared apart. Both start at CENTER_INSIDE and each has its
     * own setter, so a caller who wants both changed must set each one.
     */
    public ImageView.ScaleType logoScale = ImageView.ScaleType.CENTER_INSIDE;
    /**
     * As with titleBarColor, this -1 starting value has the same bits as opaque white in ARGB.
     */
    public int agreementPageNavColor = -1;
    public int agreementPageNavHeight = -1;
    public int agreementPageBackgroundColor = -1;
    public int agreementPageTitleOffsetX = -1;
    /**
     * Hiding the agreement page back image leaves agreementPageBackImage and its width and height
     * unchanged in the builder.
     */
    public boolean agreementPageBackHidden = false;
    public int agreementPageBackWidth = -1;
    public int agreementPageBackHeight = -1;
    public ImageView.ScaleType logoScaleType = ImageView.ScaleType.CENTER_INSIDE;
    public int agreementPageTitleTextSize = -1;
    public int loginBorderColor = 0xFF333333;
    public boolean agreementPageTitleHidden = false;
    public boolean agreementPageTitleBold = false;
    /**
     * Alpha values are floats starting at 1.0f. Their setters do not clamp, so setLogoAlpha(1.5f)
     * stores 1.5f unchanged.
     */
    public float logoAlpha = 1.0f;
    public float buttonAlpha = 1.0f;

    /**
     * Passes this builder, with every field as it stands at the call, to the LoginPageConfig2
     * constructor. Calling build twice hands over the same builder both times, so setters called
     * between the two calls affect the object passed the second time.
     */
    public LoginPageConfig2 build() {
        return new LoginPageConfig2(this);
    }

    /**
     * Every setter has this shape: assign one field, then return this. Calls therefore chain, as
     * in new LoginPageConfigBuilder2().setTitleBarColor(c).setTitleText(t).build().
     */
    public LoginPageConfigBuilder2 setTitleBarColor(int color) {
        this.titleBarColor = color;
        return this;
    }

    public LoginPageConfigBuilder2 setStatusBarTransparent(boolean transparent) {
        this.statusBarTransparent = transparent;
        return this;
    }

    public LoginPageConfigBuilder2 setTitleBarHidden(boolean hidden) {
        this.titleBarHidden = hidden;
        return this;
    }

    public LoginPageConfigBuilder2 setTitleText(String text) {
        this.titleText = text;
        return this;
    }

    public LoginPageConfigBuilder2 setNavBarColor(int color) {
        this.navBarColor = color;
        return this;
    }

    /**
     * No check on the value: setTitleTextSize(0) or a negative size is stored as given.
     */
    public LoginPageConfigBuilder2 setTitleTextSize(int textSize) {
        this.titleTextSize = textSize;
        return this;
    }

    /**
     * Passing null puts the field back to its declared default, since that default is null.
     */
    public LoginPageConfigBuilder2 setBackImage(Drawable drawable) {
        this.backImage = drawable;
        return this;
    }

    public LoginPageConfigBuilder2 setBackImageHidden(boolean hidden) {
        this.backImageHidden = hidden;
        return this;
    }

    public LoginPageConfigBuilder2 setBackImageWidth(int width) {
        this.backImageWidth = width;
        return this;
    }

    public LoginPageConfigBuilder2 setBackImageHeight(int height) {
        this.backImageHeight = height;
        return this;
    }

    /**
     * Offsets have no range check, so negative values are stored too. Setting -1 makes the field
     * equal to its starting value again.
     */
    public LoginPageConfigBuilder2 setBackImageOffsetX(int offset) {
        this.backImageOffsetX = offset;
        return this;
    }

    public LoginPageConfigBuilder2 setBackImageOffsetY(int offset) {
        this.backImageOffsetY = offset;
        return this;
    }

    public LoginPageConfigBuilder2 setBackImageOffsetRightX(int offset) {
        this.backImageOffsetRightX = offset;
        return this;
    }

    public LoginPageConfigBuilder2 setLogoImage(Drawable logoDrawable) {
        this.logoImage = logoDrawable;
        return this;
    }

    public LoginPageConfigBuilder2 setLogoWidth(int width) {
        this.logoWidth = width;
        return this;
    }

    public LoginPageConfigBuilder2 setLogoHeight(int height) {
        this.logoHeight = height;
        return this;
    }

    public LoginPageConfigBuilder2 setLogoOffsetX(int offset) {
        this.logoOffsetX = offset;
        return this;
    }

    public LoginPageConfigBuilder2 setLogoOffsetY(int offset) {
        this.logoOffsetY = offset;
        return this;
    }

    /**
     * Hiding does not clear the logo's drawable, size or offsets; they stay in the builder.
     */
    public LoginPageConfigBuilder2 setLogoHidden(boolean hidden) {
        this.logoHidden = hidden;
        return this;
    }

    public LoginPageConfigBuilder2 setLogoOffsetRightX(int offset) {
        this.logoOffsetRightX = offset;
        return this;
    }

    public LoginPageConfigBuilder2 setLogoOffsetBottomY(int offset) {
        this.logoOffsetBottomY = offset;
        return this;
    }

    public LoginPageConfigBuilder2 setLogoAlignParentRight(boolean alignRight) {
        this.logoAlignParentRight = alignRight;
        return this;
    }

    public LoginPageConfigBuilder2 setSwitchAccountColor(int color) {
        this.switchAccountColor = color;
        return this;
    }

    public LoginPageConfigBuilder2 setSwitchAccountHidden(boolean hidden) {
        this.switchAccountHidden = hidden;
        return this;
    }

    public LoginPageConfigBuilder2 setSwitchAccountTextSize(int textSize) {
        this.switchAccountTextSize = textSize;
        return this;
    }

    public LoginPageConfigBuilder2 setSwitchAccountOffsetX(int offset) {
        this.switchAccountOffsetX = offset;
        return this;
    }

    public LoginPageConfigBuilder2 setSwitchAccountOffsetY(int offset) {
        this.switchAccountOffsetY = offset;
        return this;
    }

    /**
     * Replaces the string loaded from resources at construction. That lookup has already run by
     * the time this is called, so overriding the text cannot avoid a lookup failure.
     */
    public LoginPageConfigBuilder2 setOtherLoginText(String text) {
        this.otherLoginText = text;
        return this;
    }

    public LoginPageConfigBuilder2 setSwitchAccountOffsetRightX(int offset) {
        this.switchAccountOffsetRightX = offset;
        return this;
    }

    public LoginPageConfigBuilder2 setSwitchAccountOffsetBottomY(int offset) {
        this.switchAccountOffsetBottomY = offset;
        return this;
    }

    public LoginPageConfigBuilder2 setSwitchAccountAlignParentRight(boolean alignRight) {
        this.switchAccountAlignParentRight = alignRight;
        return this;
    }

    public LoginPageConfigBuilder2 setNumberColor(int color) {
        this.numberColor = color;
        return this;
    }

    public LoginPageConfigBuilder2 setNumberTextSize(int textSize) {
        this.numberTextSize = textSize;
        return this;
    }

    public LoginPageConfigBuilder2 setNumberOffsetX(int offset) {
        this.numberOffsetX = offset;
        return this;
    }

    public LoginPageConfigBuilder2 setNumberOffsetY(int offset) {
        this.numberOffsetY = offset;
        return this;
    }

    public LoginPageConfigBuilder2 setNumberHidden(boolean hidden) {
        this.numberHidden = hidden;
        return this;
    }

    public LoginPageConfigBuilder2 setNumberOffsetRightX(int offset) {
        this.numberOffsetRightX = offset;
        return this;
    }

    public LoginPageConfigBuilder2 setNumberOffsetBottomY(int offset) {
        this.numberOffsetBottomY = offset;
        return this;
    }

    public LoginPageConfigBuilder2 setNumberAlignParentRight(boolean alignRight) {
        this.numberAlignParentRight = alignRight;
        return this;
    }

    public LoginPageConfigBuilder2 setLoginButtonBackground(Drawable backgroundDrawable) {
        this.loginButtonBackground = backgroundDrawable;
        return this;
    }

    /**
     * As with setOtherLoginText, this replaces a resource-loaded default after its lookup has
     * already run.
     */
    public LoginPageConfigBuilder2 setLoginButtonText(String text) {
        this.loginButtonText = text;
        return this;
    }

    public LoginPageConfigBuilder2 setLoginButtonTextColor(int textColor) {
        this.loginButtonTextColor = textColor;
        return this;
    }

    public LoginPageConfigBuilder2 setLoginButtonTextSize(int textSize) {
        this.loginButtonTextSize = textSize;
        return this;
    }

    public LoginPageConfigBuilder2 setLoginButtonWidth(int width) {
        this.loginButtonWidth = width;
        return this;
    }

    /**
     * Overrides the starting height of 45. Passing -1 makes it match the starting value of the
     * other size fields.
     */
    public LoginPageConfigBuilder2 setLoginButtonHeight(int height) {
        this.loginButtonHeight = height;
        return this;
    }

    public LoginPageConfigBuilder2 setLoginButtonOffsetX(int offset) {
        this.loginButtonOffsetX = offset;
        return this;
    }

    public LoginPageConfigBuilder2 setLoginButtonOffsetY(int offset) {
        this.loginButtonOffsetY = offset;
        return this;
    }

    public LoginPageConfigBuilder2 setLoginButtonHidden(boolean hidden) {
        this.loginButtonHidden = hidden;
        return this;
    }

    public LoginPageConfigBuilder2 setLoginButtonOffsetRightX(int offset) {
        this.loginButtonOffsetRightX = offset;
        return this;
    }

    public LoginPageConfigBuilder2 setLoginButtonOffsetBottomY(int offset) {
        this.loginButtonOffsetBottomY = offset;
        return this;
    }

    public LoginPageConfigBuilder2 setLoginButtonAlignParentRight(boolean alignRight) {
        this.loginButtonAlignParentRight = alignRight;
        return this;
    }

    /**
     * Writes checkBoxDrawable; the setter name and the field name differ.
     */
    public LoginPageConfigBuilder2 setCheckBoxImage(Drawable imageDrawable) {
        this.checkBoxDrawable = imageDrawable;
        return this;
    }

    public LoginPageConfigBuilder2 setCheckBoxChecked(boolean checked) {
        this.checkBoxChecked = checked;
        return this;
    }

    public LoginPageConfigBuilder2 setCheckBoxHidden(boolean hidden) {
        this.checkBoxHidden = hidden;
        return this;
    }

    /**
     * agreementColor has no companion flag, unlike the first, second and third agreement colors.
     */
    public LoginPageConfigBuilder2 setAgreementColor(int color) {
        this.agreementColor = color;
        return this;
    }

    /**
     * Each agreement entry takes its text and URL through separate setters. The builder neither
     * pairs nor validates them, so a text with an empty URL is kept as it is.
     */
    public LoginPageConfigBuilder2 setAgreementFirstText(String text) {
        this.agreementFirstText = text;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementFirstUrl(String url) {
        this.agreementFirstUrl = url;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementSecondText(String text) {
        this.agreementSecondText = text;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementSecondUrl(String url) {
        this.agreementSecondUrl = url;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementThirdText(String text) {
        this.agreementThirdText = text;
        return this;
    }

    /**
     * Sets agreementFirstColorSet before the color. The flag, not the value, records the call, so
     * setAgreementFirstColor(0xFF268EEC) still flips the flag to true even though the color equals
     * its default.
     */
    public LoginPageConfigBuilder2 setAgreementFirstColor(int color) {
        this.agreementFirstColorSet = true;
        this.agreementFirstColor = color;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementThirdUrl(String url) {
        this.agreementThirdUrl = url;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementOffsetX(int offset) {
        this.agreementOffsetX = offset;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementOffsetY(int offset) {
        this.agreementOffsetY = offset;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementOffsetRightX(int offset) {
        this.agreementOffsetRightX = offset;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementOffsetBottomY(int offset) {
        this.agreementOffsetBottomY = offset;
        return this;
    }

    /**
     * Same flag-then-value pattern as setAgreementFirstColor, applied to the second entry.
     */
    public LoginPageConfigBuilder2 setAgreementSecondColor(int color) {
        this.agreementSecondColorSet = true;
        this.agreementSecondColor = color;
        return this;
    }

    /**
     * Same pattern for the third entry. No method here resets any of these flags to false.
     */
    public LoginPageConfigBuilder2 setAgreementThirdColor(int color) {
        this.agreementThirdColorSet = true;
        this.agreementThirdColor = color;
        return this;
    }

    /**
     * The start, join, last-join and end texts are stored as separate strings. The builder does
     * not join them with the agreement entries.
     */
    public LoginPageConfigBuilder2 setAgreementStartText(String text) {
        this.agreementStartText = text;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementJoinText(String text) {
        this.agreementJoinText = text;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementLastJoinText(String text) {
        this.agreementLastJoinText = text;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementEndText(String text) {
        this.agreementEndText = text;
        return this;
    }

    /**
     * Labels are stored apart from the texts above. None has a flag recording whether it was set,
     * so an explicit empty string looks the same as the default.
     */
    public LoginPageConfigBuilder2 setAgreementPrefixLabel(String label) {
        this.agreementPrefixLabel = label;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementSecondLabel(String label) {
        this.agreementSecondLabel = label;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementThirdLabel(String label) {
        this.agreementThirdLabel = label;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementSuffixLabel(String label) {
        this.agreementSuffixLabel = label;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementBaseTextColor(int color) {
        this.agreementBaseTextColor = color;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementTextSize(int textSize) {
        this.agreementTextSize = textSize;
        return this;
    }

    /**
     * Passing false only changes the stored flag; checkBoxChecked and checkBoxHidden keep their
     * values.
     */
    public LoginPageConfigBuilder2 setAgreementCheckRequired(boolean required) {
        this.agreementCheckRequired = required;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementHidden(boolean hidden) {
        this.agreementHidden = hidden;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementAlignParentRight(boolean alignRight) {
        this.agreementAlignParentRight = alignRight;
        return this;
    }

    /**
     * Writes backgroundImage, which is separate from dialogBackground set by setDialogBackground.
     */
    public LoginPageConfigBuilder2 setBackground(Drawable backgroundDrawable) {
        this.backgroundImage = backgroundDrawable;
        return this;
    }

    /**
     * backgroundClickClose and dialogBackgroundClickClose are separate flags; setting one leaves
     * the other unchanged.
     */
    public LoginPageConfigBuilder2 setBackgroundClickClose(boolean clickClose) {
        this.backgroundClickClose = clickClose;
        return this;
    }

    public LoginPageConfigBuilder2 setSloganOffsetX(int offset) {
        this.sloganOffsetX = offset;
        return this;
    }

    public LoginPageConfigBuilder2 setSloganOffsetY(int offset) {
        this.sloganOffsetY = offset;
        return this;
    }

    public LoginPageConfigBuilder2 setSloganOffsetBottomY(int offset) {
        this.sloganOffsetBottomY = offset;
        return this;
    }

    public LoginPageConfigBuilder2 setSloganTextSize(int textSize) {
        this.sloganTextSize = textSize;
        return this;
    }

    public LoginPageConfigBuilder2 setSloganTextColor(int color) {
        this.sloganTextColor = color;
        return this;
    }

    public LoginPageConfigBuilder2 setSloganHidden(boolean hidden) {
        this.sloganHidden = hidden;
        return this;
    }

    public LoginPageConfigBuilder2 setSloganOffsetRightX(int offset) {
        this.sloganOffsetRightX = offset;
        return this;
    }

    public LoginPageConfigBuilder2 setSloganAlignParentRight(boolean alignRight) {
        this.sloganAlignParentRight = alignRight;
        return this;
    }

    /**
     * Sets openTransitionSet and both animation ids in one call; there is no setter for just one
     * of them. For example, setOpenTransition(a, b) leaves openEnterAnim = a, openExitAnim = b and
     * the flag true, even if a and b are -1.
     */
    public LoginPageConfigBuilder2 setOpenTransition(int enterAnim, int exitAnim) {
        this.openTransitionSet = true;
        this.openEnterAnim = enterAnim;
        this.openExitAnim = exitAnim;
        return this;
    }

    /**
     * Mirrors setOpenTransition for the close pair and leaves the open pair untouched.
     */
    public LoginPageConfigBuilder2 setCloseTransition(int enterAnim, int exitAnim) {
        this.closeTransitionSet = true;
        this.closeEnterAnim = enterAnim;
        this.closeExitAnim = exitAnim;
        return this;
    }

    /**
     * fullScreen, immersiveTheme and dialogTheme are independent booleans; enabling one does not
     * turn another off.
     */
    public LoginPageConfigBuilder2 setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public LoginPageConfigBuilder2 setImmersiveTheme(boolean immersive) {
        this.immersiveTheme = immersive;
        return this;
    }

    public LoginPageConfigBuilder2 setImmersiveStatusBarDarkText(boolean darkText) {
        this.immersiveStatusBarDarkText = darkText;
        return this;
    }

    /**
     * Only flips dialogTheme. The dialog sizes and offsets keep their -1 starting values unless
     * set separately.
     */
    public LoginPageConfigBuilder2 setDialogTheme(boolean dialog) {
        this.dialogTheme = dialog;
        return this;
    }

    public LoginPageConfigBuilder2 setDialogWidth(int width) {
        this.dialogWidth = width;
        return this;
    }

    public LoginPageConfigBuilder2 setDialogHeight(int height) {
        this.dialogHeight = height;
        return this;
    }

    public LoginPageConfigBuilder2 setDialogOffsetX(int offset) {
        this.dialogOffsetX = offset;
        return this;
    }

    public LoginPageConfigBuilder2 setDialogOffsetY(int offset) {
        this.dialogOffsetY = offset;
        return this;
    }

    public LoginPageConfigBuilder2 setDialogBackground(Drawable backgroundDrawable) {
        this.dialogBackground = backgroundDrawable;
        return this;
    }

    public LoginPageConfigBuilder2 setDialogBackgroundClickClose(boolean clickClose) {
        this.dialogBackgroundClickClose = clickClose;
        return this;
    }

    /**
     * Stores the reference as given. Null is accepted and equals the default.
     */
    public LoginPageConfigBuilder2 setPrivacySpannable(SpannableString spannable) {
        this.privacySpannable = spannable;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementPageTitle(String title) {
        this.agreementPageTitle = title;
        return this;
    }

    /**
     * Stored without validation; any int is kept, not only the starting value 1.
     */
    public LoginPageConfigBuilder2 setScreenOrientation(int orientation) {
        this.screenOrientation = orientation;
        return this;
    }

    public LoginPageConfigBuilder2 setNavTextBold(boolean bold) {
        this.navTextBold = bold;
        return this;
    }

    public LoginPageConfigBuilder2 setNumberBold(boolean bold) {
        this.numberBold = bold;
        return this;
    }

    public LoginPageConfigBuilder2 setSwitchAccountBold(boolean bold) {
        this.switchAccountBold = bold;
        return this;
    }

    public LoginPageConfigBuilder2 setLoginButtonBold(boolean bold) {
        this.loginButtonBold = bold;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementBold(boolean bold) {
        this.agreementBold = bold;
        return this;
    }

    public LoginPageConfigBuilder2 setSloganBold(boolean bold) {
        this.sloganBold = bold;
        return this;
    }

    public LoginPageConfigBuilder2 setDialogAlignBottom(boolean alignBottom) {
        this.dialogAlignBottom = alignBottom;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementPageStatusBarDark(boolean dark) {
        this.agreementPageStatusBarDark = dark;
        return this;
    }

    /**
     * Keeps the caller's Toast reference. Passing null returns the field to its default.
     */
    public LoginPageConfigBuilder2 setToast(Toast toast) {
        this.toast = toast;
        return this;
    }

    /**
     * The agreement page has four numbered title fields, stored separately from
     * agreementPageTitle. Setting one leaves the others as they are.
     */
    public LoginPageConfigBuilder2 setAgreementPageFirstTitle(String title) {
        this.agreementPageFirstTitle = title;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementPageSecondTitle(String title) {
        this.agreementPageSecondTitle = title;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementPageThirdTitle(String title) {
        this.agreementPageThirdTitle = title;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementPageFourthTitle(String title) {
        this.agreementPageFourthTitle = title;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementPageBackImage(Drawable drawable) {
        this.agreementPageBackImage = drawable;
        return this;
    }

    /**
     * Writes logoScale only; logoScaleType keeps its value.
     */
    public LoginPageConfigBuilder2 setLogoScale(ImageView.ScaleType scaleType) {
        this.logoScale = scaleType;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementPageNavColor(int color) {
        this.agreementPageNavColor = color;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementPageNavHeight(int height) {
        this.agreementPageNavHeight = height;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementPageBackgroundColor(int color) {
        this.agreementPageBackgroundColor = color;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementPageTitleOffsetX(int offset) {
        this.agreementPageTitleOffsetX = offset;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementPageBackHidden(boolean hidden) {
        this.agreementPageBackHidden = hidden;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementPageBackWidth(int width) {
        this.agreementPageBackWidth = width;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementPageBackHeight(int height) {
        this.agreementPageBackHeight = height;
        return this;
    }

    /**
     * Writes logoScaleType only; logoScale keeps its value.
     */
    public LoginPageConfigBuilder2 setLogoScaleType(ImageView.ScaleType scaleType) {
        this.logoScaleType = scaleType;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementPageTitleTextSize(int textSize) {
        this.agreementPageTitleTextSize = textSize;
        return this;
    }

    /**
     * Stored as a packed ARGB int, like the other color fields, with no check.
     */
    public LoginPageConfigBuilder2 setLoginBorderColor(int borderColor) {
        this.loginBorderColor = borderColor;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementPageTitleHidden(boolean hidden) {
        this.agreementPageTitleHidden = hidden;
        return this;
    }

    public LoginPageConfigBuilder2 setAgreementPageTitleBold(boolean bold) {
        this.agreementPageTitleBold = bold;
        return this;
    }

    /**
     * Stored as passed, including values below 0 or above 1.
     */
    public LoginPageConfigBuilder2 setLogoAlpha(float alpha) {
        this.logoAlpha = alpha;
        return this;
    }

    /**
     * Same unclamped storage as setLogoAlpha, applied to buttonAlpha; the logo alpha is not
     * touched.
     */
    public LoginPageConfigBuilder2 setButtonAlpha(float alpha) {
        this.buttonAlpha = alpha;
        return this;
    }
}
