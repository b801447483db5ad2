/*
 * Collects the appearance and behavior options for a login page in public, mutable fields and
 * hands them over in a single step. Field initializers and then the constructor give every option
 * a default before any setter runs. Each setter writes one field, or a field plus a companion
 * flag, and returns the same builder, so calls can be chained in any order and the last write to a
 * field wins. build passes this builder itself to the LoginPageConfig constructor, which receives
 * whatever values have been set by then.
 */
package app.login.ui;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.Toast;

import app.prefs.AppInfoProvider;
import jd.AppContext;

/**
 * No setter checks its argument, so nulls, negative sizes and empty strings are stored exactly as
 * passed. Because the fields are public, callers can also assign them directly without going
 * through a setter.
 */
public class LoginPageConfigBuilder {
    /**
     * Nav bar options. navBarVisible starts true and navBarTransparent starts false, so an
     * untouched builder asks for a visible, non-transparent bar. navBarVisible and
     * agreementAlignLeft are the only booleans in the class whose default is true.
     */
    public int navBarColor = -1;
    public boolean navBarVisible = true;
    public boolean navBarTransparent = false;
    /**
     * Defaults to an empty string rather than null. A later setNavTitle(null) replaces it with
     * null, because the setter does no check.
     */
    public String navTitle = "";
    /**
     * navTitleColor shares its default value with otherLoginColor, agreementBaseColor and
     * iconLabelColor, so these four texts start out with the same color value.
     */
    public int navTitleColor = -13430989;
    /**
     * Sizes, widths, heights and offsets throughout the class default to -1 until a caller
     * supplies a value. loginButtonHeight, which starts at 45, is the only int size with a
     * different default.
     */
    public int navTitleSize = -1;
    /**
     * The close control has its own drawable (null until supplied), a hide flag, a width and
     * height, and three offsets: left, top and right. It has no bottom offset.
     */
    public Drawable navCloseDrawable = null;
    public boolean navCloseHidden = false;
    public int navCloseWidth = -1;
    public int navCloseHeight = -1;
    public int navCloseOffsetLeft = -1;
    public int navCloseOffsetTop = -1;
    public int navCloseOffsetRight = -1;
    public Drawable backgroundDrawable = null;
    /**
     * The header can be placed either by X/Y offsets or by right/bottom offsets together with
     * headerAlignRight. Both pairs start at -1, so this builder does not choose between them.
     */
    public int headerWidth = -1;
    public int headerHeight = -1;
    public int headerOffsetX = -1;
    public int headerOffsetY = -1;
    public boolean headerHidden = false;
    public int headerOffsetRight = -1;
    public int headerOffsetBottom = -1;
    public boolean headerAlignRight = false;
    /**
     * numberColor starts with the same value as agreementColor and all three per-link agreement
     * colors.
     */
    public int numberColor = -14250260;
    public boolean numberHidden = false;
    public int numberSize = -1;
    public int numberOffsetX = -1;
    public int numberOffsetY = -1;
    /**
     * Resolved when the builder is created, not when build runs. The resource id is looked up by
     * name through AppInfoProvider using the global context from AppContext, so that context must
     * already be available before any builder is constructed. If the lookup yields an id that does
     * not resolve, getString throws Resources.NotFoundException and construction fails.
     */
    public String otherLoginText = AppContext.getContext().getResources().getString(AppInfoProvider.getStringResId(AppContext.getContext(), "yjyz_page_one_key_login_other_login"));
    public int otherLoginOffsetX = -1;
    public int otherLoginOffsetY = -1;
    public boolean otherLoginHidden = false;
    public int otherLoginColor = -13430989;
    public int otherLoginSize = -1;
    public int otherLoginOffsetRight = -1;
    public int otherLoginOffsetBottom = -1;
    public boolean otherLoginAlignRight = false;
    public int otherLoginWidth = -1;
    public int otherLoginHeight = -1;
    public boolean otherLoginBold = false;
    public Drawable loginButtonBackground = null;
    /**
     * Uses the same name-based resource lookup as otherLoginText, also during construction. Both
     * lookups run again for every new builder, so each instance reads the resources as they are at
     * that moment.
     */
    public String loginButtonText = AppContext.getContext().getResources().getString(AppInfoProvider.getStringResId(AppContext.getContext(), "yjyz_page_one_key_login_login"));
    public int loginButtonTextColor = -1;
    public int loginButtonTextSize = -1;
    public int loginButtonWidth = -1;
    /**
     * Unlike the other size fields, the button height starts at 45 rather than -1, so it holds a
     * concrete number even if setLoginButtonHeight is never called.
     */
    public int loginButtonHeight = 45;
    public int loginButtonOffsetX = -1;
    public int loginButtonOffsetY = -1;
    public boolean loginButtonHidden = false;
    public int loginButtonOffsetRight = -1;
    public int loginButtonOffsetBottom = -1;
    public boolean loginButtonAlignRight = false;
    /**
     * The checkbox drawable stays null until setCheckboxDrawable supplies one. checkboxChecked and
     * checkboxHidden both start false.
     */
    public Drawable checkboxDrawable = null;
    public boolean checkboxChecked = false;
    public boolean checkboxHidden = false;
    /**
     * Up to three agreement links are described by name/URL pairs, each defaulting to an empty
     * string. A shared agreementColor sits alongside per-link colors, and all of these start at
     * the same value.
     */
    public int agreementColor = -14250260;
    public String firstAgreementName = "";
    public String firstAgreementUrl = "";
    public String secondAgreementName = "";
    public String secondAgreementUrl = "";
    public String thirdAgreementName = "";
    public int firstAgreementColor = -14250260;
    public String thirdAgreementUrl = "";
    public int agreementOffsetX = -1;
    public int agreementOffsetY = -1;
    public int agreementOffsetRight = -1;
    public int agreementOffsetBottom = -1;
    /**
     * The *ColorSet flags are written only by the matching per-link color setters, and nothing
     * here clears them. They therefore show whether a per-link color was given explicitly, even
     * when it equals the default. For example, setSecondAgreementColor(-14250260) leaves the color
     * value unchanged but turns secondAgreementColorSet to true.
     */
    public boolean secondAgreementColorSet = false;
    public int secondAgreementColor = -14250260;
    public boolean thirdAgreementColorSet = false;
    public int thirdAgreementColor = -14250260;
    /**
     * Text pieces placed around the agreement links: a start, an end and a connector, plus a
     * prefix and suffix for the first and second links and only a prefix for the third. All of
     * them start empty.
     */
    public String agreementTextStart = "";
    public String agreementTextEnd = "";
    public String agreementTextAnd = "";
    public String firstAgreementPrefix = "";
    public String firstAgreementSuffix = "";
    public String secondAgreementPrefix = "";
    public String secondAgreementSuffix = "";
    public String thirdAgreementPrefix = "";
    public int agreementBaseColor = -13430989;
    public int agreementTextSize = -1;
    public boolean agreementAlignLeft = true;
    public boolean agreementHidden = false;
    public boolean firstAgreementColorSet = false;
    public boolean agreementUnderline = false;
    /**
     * The back drawable is null until supplied, and the nav-transparency flag starts false. These
     * are stored whether or not agreementPageEnabled is on.
     */
    public Drawable agreementPageBackDrawable = null;
    public boolean agreementPageNavTransparent = false;
    /**
     * The slogan can be placed by X/Y or by right/bottom offsets, all starting at -1. Its color
     * default is distinct from the other text colors.
     */
    public int sloganOffsetX = -1;
    public int sloganOffsetY = -1;
    public int sloganOffsetRight = -1;
    public int sloganOffsetBottom = -1;
    public int sloganColor = -6710887;
    public boolean sloganHidden = false;
    public int sloganTextSize = -1;
    public boolean fullScreen = false;
    /**
     * Each animation pair has a flag because the animation ids themselves default to -1.
     * setStartAnimation or setFinishAnimation sets the flag to record that a pair was supplied at
     * all, whatever values were passed.
     */
    public boolean startAnimationSet = false;
    public boolean finishAnimationSet = false;
    public int startEnterAnimation = -1;
    public int startExitAnimation = -1;
    public int finishEnterAnimation = -1;
    public int finishExitAnimation = -1;
    public boolean immersiveStatusBar = false;
    public boolean lightStatusBar = false;
    /**
     * Dialog options. None of the dialog setters looks at dialogMode, so size, offset, alignment
     * and background can be set before or after the mode is switched on and are kept either way.
     */
    public boolean dialogMode = false;
    public boolean dialogAlignBottom = false;
    public int dialogWidth = -1;
    public int dialogHeight = -1;
    public int dialogOffsetX = -1;
    public int dialogOffsetY = -1;
    public Drawable dialogBackground = null;
    public boolean dialogBackgroundClickClose = false;
    /**
     * A ready-made SpannableString, null unless setCustomAgreementText is called. It is held apart
     * from the name, prefix and suffix fields above. The field keeps a reference to the caller's
     * object, so spans added to that object later are visible through it.
     */
    public SpannableString customAgreementText = null;
    public String hintText = "";
    /**
     * Starts at 1. setScreenOrientation stores any int without a range check.
     */
    public int screenOrientation = 1;
    public boolean hideNavigationBar = false;
    public boolean disableBackPress = false;
    public boolean autoFinish = false;
    public boolean showLoading = false;
    public boolean showToast = false;
    public boolean checkboxShake = false;
    public boolean customToastEnabled = false;
    public boolean agreementPageEnabled = false;
    /**
     * setToast changes only this field and does not touch customToastEnabled or showToast. Their
     * setters likewise leave this field alone, so each of the three has to be set separately.
     */
    public Toast toast = null;
    public String bottomText = "";
    public String firstExtraText = "";
    public String secondExtraText = "";
    public String thirdExtraText = "";
    /**
     * The logo and icon fields after logoDrawable have no initializers. They get their defaults in
     * the constructor body, which runs after every field initializer above, including the two
     * resource lookups.
     */
    public Drawable logoDrawable = null;
    public ImageView.ScaleType logoScaleType;
    public int logoWidth;
    public int logoHeight;
    public int logoOffsetX;
    public int logoOffsetY;
    public boolean logoHidden;
    public int iconWidth;
    public int iconHeight;
    public ImageView.ScaleType iconScaleType;
    public int iconLabelSize;
    public int iconLabelColor;
    public boolean iconLabelHidden;
    public boolean iconHidden;
    /**
     * scaleX and scaleY are the only float fields. The constructor starts both at 1.0F.
     */
    public float scaleX;
    public float scaleY;

    /**
     * Completes the defaults that the field initializers leave out. Both scale types become
     * CENTER_INSIDE, logo and icon sizes and offsets become -1, the hide flags become false, and
     * the icon label color gets the same value as navTitleColor.
     */
    public LoginPageConfigBuilder() {
        // The chained assignment keeps the value in a local so that iconScaleType below starts
        // with the identical ScaleType. The two fields stay separate afterwards, so changing one
        // through its setter leaves the other as it was.
        ImageView.ScaleType type = logoScaleType = ImageView.ScaleType.CENTER_INSIDE;
        logoWidth = -1;
        logoHeight = -1;
        logoOffsetX = -1;
        logoOffsetY = -1;
        logoHidden = false;
        iconWidth = -1;
        iconHeight = -1;
        iconScaleType = type;
        iconLabelSize = -1;
        iconLabelColor = -13430989;
        iconLabelHidden = false;
        iconHidden = false;
        scaleX = 1.0F;
        scaleY = 1.0F;
    }

    /**
     * Stores the width without checking dialogMode or the sign of the value. Passing -1 returns
     * the field to its starting value.
     */
    public LoginPageConfigBuilder setDialogWidth(int dialogWidth) {
        this.dialogWidth = dialogWidth;
        return this;
    }

    public LoginPageConfigBuilder setOtherLoginSize(int otherLoginSize) {
        this.otherLoginSize = otherLoginSize;
        return this;
    }

    public LoginPageConfigBuilder setNumberOffsetX(int numberOffsetX) {
        this.numberOffsetX = numberOffsetX;
        return this;
    }

    /**
     * A null argument is stored as null, which is the same as the untouched default.
     */
    public LoginPageConfigBuilder setDialogBackground(Drawable dialogBackground) {
        this.dialogBackground = dialogBackground;
        return this;
    }

    public LoginPageConfigBuilder setOtherLoginOffsetBottom(int otherLoginOffsetBottom) {
        this.otherLoginOffsetBottom = otherLoginOffsetBottom;
        return this;
    }

    public LoginPageConfigBuilder setOtherLoginOffsetY(int otherLoginOffsetY) {
        this.otherLoginOffsetY = otherLoginOffsetY;
        return this;
    }

    public LoginPageConfigBuilder setDialogBackgroundClickClose(boolean dialogBackgroundClickClose) {
        this.dialogBackgroundClickClose = dialogBackgroundClickClose;
        return this;
    }

    public LoginPageConfigBuilder setAgreementHidden(boolean agreementHidden) {
        this.agreementHidden = agreementHidden;
        return this;
    }

    /**
     * Replaces the resource-loaded default. Passing null stores null instead of falling back to
     * the resource string, which is not kept anywhere else in the builder.
     */
    public LoginPageConfigBuilder setOtherLoginText(String otherLoginText) {
        this.otherLoginText = otherLoginText;
        return this;
    }

    /**
     * Only flips the flag. Dialog size, offset, alignment and background keep whatever values they
     * already hold.
     */
    public LoginPageConfigBuilder setDialogMode(boolean dialogMode) {
        this.dialogMode = dialogMode;
        return this;
    }

    public LoginPageConfigBuilder setAgreementBaseColor(int agreementBaseColor) {
        this.agreementBaseColor = agreementBaseColor;
        return this;
    }

    public LoginPageConfigBuilder setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    public LoginPageConfigBuilder setDialogHeight(int dialogHeight) {
        this.dialogHeight = dialogHeight;
        return this;
    }

    public LoginPageConfigBuilder setAgreementOffsetBottom(int agreementOffsetBottom) {
        this.agreementOffsetBottom = agreementOffsetBottom;
        return this;
    }

    public LoginPageConfigBuilder setNumberSize(int numberSize) {
        this.numberSize = numberSize;
        return this;
    }

    public LoginPageConfigBuilder setDialogOffsetX(int dialogOffsetX) {
        this.dialogOffsetX = dialogOffsetX;
        return this;
    }

    public LoginPageConfigBuilder setAgreementTextStart(String agreementTextStart) {
        this.agreementTextStart = agreementTextStart;
        return this;
    }

    public LoginPageConfigBuilder setNumberOffsetY(int numberOffsetY) {
        this.numberOffsetY = numberOffsetY;
        return this;
    }

    // Marks the finish animation pair as set.
    public LoginPageConfigBuilder setFinishAnimation(int enterAnimation, int exitAnimation) {
        // The flag is set even when both ids are -1, so setFinishAnimation(-1, -1) still counts as
        // supplied, unlike never calling it.
        finishAnimationSet = true;
        finishEnterAnimation = enterAnimation;
        finishExitAnimation = exitAnimation;
        return this;
    }

    public LoginPageConfigBuilder setAgreementColor(int agreementColor) {
        this.agreementColor = agreementColor;
        return this;
    }

    public LoginPageConfigBuilder setDisableBackPress(boolean disableBackPress) {
        this.disableBackPress = disableBackPress;
        return this;
    }

    public LoginPageConfigBuilder setAgreementTextAnd(String agreementTextAnd) {
        this.agreementTextAnd = agreementTextAnd;
        return this;
    }

    public LoginPageConfigBuilder setLoginButtonAlignRight(boolean loginButtonAlignRight) {
        this.loginButtonAlignRight = loginButtonAlignRight;
        return this;
    }

    public LoginPageConfigBuilder setAgreementTextEnd(String agreementTextEnd) {
        this.agreementTextEnd = agreementTextEnd;
        return this;
    }

    public LoginPageConfigBuilder setLoginButtonOffsetRight(int loginButtonOffsetRight) {
        this.loginButtonOffsetRight = loginButtonOffsetRight;
        return this;
    }

    /**
     * Because the default is already true, only a call with false changes the stored value.
     */
    public LoginPageConfigBuilder setAgreementAlignLeft(boolean agreementAlignLeft) {
        this.agreementAlignLeft = agreementAlignLeft;
        return this;
    }

    /**
     * Overrides the 45 default. Passing -1 brings the height in line with the other size fields
     * that have not been set.
     */
    public LoginPageConfigBuilder setLoginButtonHeight(int loginButtonHeight) {
        this.loginButtonHeight = loginButtonHeight;
        return this;
    }

    public LoginPageConfigBuilder setAgreementUnderline(boolean agreementUnderline) {
        this.agreementUnderline = agreementUnderline;
        return this;
    }

    public LoginPageConfigBuilder setLoginButtonHidden(boolean loginButtonHidden) {
        this.loginButtonHidden = loginButtonHidden;
        return this;
    }

    public LoginPageConfigBuilder setAgreementOffsetX(int agreementOffsetX) {
        this.agreementOffsetX = agreementOffsetX;
        return this;
    }

    /**
     * Stores the caller's Drawable object itself rather than a copy, so it is shared with whoever
     * else holds that reference.
     */
    public LoginPageConfigBuilder setLoginButtonBackground(Drawable drawable) {
        loginButtonBackground = drawable;
        return this;
    }

    public LoginPageConfigBuilder setLogoDrawable(Drawable logoDrawable) {
        this.logoDrawable = logoDrawable;
        return this;
    }

    public LoginPageConfigBuilder setLoginButtonOffsetX(int loginButtonOffsetX) {
        this.loginButtonOffsetX = loginButtonOffsetX;
        return this;
    }

    public LoginPageConfigBuilder setIconHeight(int iconHeight) {
        this.iconHeight = iconHeight;
        return this;
    }

    public LoginPageConfigBuilder setLoginButtonOffsetBottom(int loginButtonOffsetBottom) {
        this.loginButtonOffsetBottom = loginButtonOffsetBottom;
        return this;
    }

    public LoginPageConfigBuilder setLogoHidden(boolean logoHidden) {
        this.logoHidden = logoHidden;
        return this;
    }

    /**
     * Like setOtherLoginText, this discards the resource-loaded default, and a null argument is
     * stored as null.
     */
    public LoginPageConfigBuilder setLoginButtonText(String loginButtonText) {
        this.loginButtonText = loginButtonText;
        return this;
    }

    /**
     * Changes only iconScaleType. logoScaleType keeps its own value even though both start as
     * CENTER_INSIDE.
     */
    public LoginPageConfigBuilder setIconScaleType(ImageView.ScaleType type) {
        iconScaleType = type;
        return this;
    }

    public LoginPageConfigBuilder setCheckboxShake(boolean checkboxShake) {
        this.checkboxShake = checkboxShake;
        return this;
    }

    public LoginPageConfigBuilder setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
        return this;
    }

    public LoginPageConfigBuilder setLoginButtonTextColor(int loginButtonTextColor) {
        this.loginButtonTextColor = loginButtonTextColor;
        return this;
    }

    public LoginPageConfigBuilder setBottomText(String bottomText) {
        this.bottomText = bottomText;
        return this;
    }

    public LoginPageConfigBuilder setLoginButtonTextSize(int loginButtonTextSize) {
        this.loginButtonTextSize = loginButtonTextSize;
        return this;
    }

    public LoginPageConfigBuilder setIconHidden(boolean iconHidden) {
        this.iconHidden = iconHidden;
        return this;
    }

    public LoginPageConfigBuilder setLoginButtonOffsetY(int loginButtonOffsetY) {
        this.loginButtonOffsetY = loginButtonOffsetY;
        return this;
    }

    public LoginPageConfigBuilder setIconLabelHidden(boolean iconLabelHidden) {
        this.iconLabelHidden = iconLabelHidden;
        return this;
    }

    public LoginPageConfigBuilder setLoginButtonWidth(int loginButtonWidth) {
        this.loginButtonWidth = loginButtonWidth;
        return this;
    }

    public LoginPageConfigBuilder setIconLabelColor(int iconLabelColor) {
        this.iconLabelColor = iconLabelColor;
        return this;
    }

    public LoginPageConfigBuilder setHeaderAlignRight(boolean headerAlignRight) {
        this.headerAlignRight = headerAlignRight;
        return this;
    }

    public LoginPageConfigBuilder setIconLabelSize(int iconLabelSize) {
        this.iconLabelSize = iconLabelSize;
        return this;
    }

    public LoginPageConfigBuilder setHeaderOffsetRight(int headerOffsetRight) {
        this.headerOffsetRight = headerOffsetRight;
        return this;
    }

    public LoginPageConfigBuilder setHintText(String hintText) {
        this.hintText = hintText;
        return this;
    }

    public LoginPageConfigBuilder setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
        return this;
    }

    /**
     * No check against a known set of orientation values is made here; the int is passed through
     * as given.
     */
    public LoginPageConfigBuilder setScreenOrientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
        return this;
    }

    public LoginPageConfigBuilder setHeaderHidden(boolean headerHidden) {
        this.headerHidden = headerHidden;
        return this;
    }

    public LoginPageConfigBuilder setAgreementOffsetY(int agreementOffsetY) {
        this.agreementOffsetY = agreementOffsetY;
        return this;
    }

    public LoginPageConfigBuilder setBackgroundDrawable(Drawable backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
        return this;
    }

    /**
     * Passing null returns the field to its starting state. A non-null value is held by reference,
     * as described for the field.
     */
    public LoginPageConfigBuilder setCustomAgreementText(SpannableString customAgreementText) {
        this.customAgreementText = customAgreementText;
        return this;
    }

    /**
     * Creates a new LoginPageConfig from this builder on every call, so two calls give two
     * separate config objects built from the same fields. Nothing here stops further setter calls
     * afterwards.
     */
    public LoginPageConfig build() {
        return new LoginPageConfig(this);
    }

    public LoginPageConfigBuilder setHeaderOffsetX(int headerOffsetX) {
        this.headerOffsetX = headerOffsetX;
        return this;
    }

    public LoginPageConfigBuilder setFirstAgreementSuffix(String firstAgreementSuffix) {
        this.firstAgreementSuffix = firstAgreementSuffix;
        return this;
    }

    /**
     * Only the flag is written; agreementPageEnabled and the back drawable are set separately.
     */
    public LoginPageConfigBuilder setAgreementPageNavTransparent(boolean transparent) {
        agreementPageNavTransparent = transparent;
        return this;
    }

    public LoginPageConfigBuilder setHeaderOffsetBottom(int headerOffsetBottom) {
        this.headerOffsetBottom = headerOffsetBottom;
        return this;
    }

    public LoginPageConfigBuilder setSecondAgreementSuffix(String secondAgreementSuffix) {
        this.secondAgreementSuffix = secondAgreementSuffix;
        return this;
    }

    public LoginPageConfigBuilder setAgreementPageBackDrawable(Drawable drawable) {
        agreementPageBackDrawable = drawable;
        return this;
    }

    public LoginPageConfigBuilder setHeaderOffsetY(int headerOffsetY) {
        this.headerOffsetY = headerOffsetY;
        return this;
    }

    public LoginPageConfigBuilder setSecondAgreementPrefix(String secondAgreementPrefix) {
        this.secondAgreementPrefix = secondAgreementPrefix;
        return this;
    }

    public LoginPageConfigBuilder setLogoOffsetY(int logoOffsetY) {
        this.logoOffsetY = logoOffsetY;
        return this;
    }

    public LoginPageConfigBuilder setHeaderWidth(int headerWidth) {
        this.headerWidth = headerWidth;
        return this;
    }

    public LoginPageConfigBuilder setShowToast(boolean showToast) {
        this.showToast = showToast;
        return this;
    }

    /**
     * Only sets the starting checked state stored here; checkboxHidden and checkboxShake are
     * independent flags.
     */
    public LoginPageConfigBuilder setCheckboxChecked(boolean checkboxChecked) {
        this.checkboxChecked = checkboxChecked;
        return this;
    }

    /**
     * A null argument is stored as is, replacing CENTER_INSIDE, and iconScaleType is unaffected.
     */
    public LoginPageConfigBuilder setLogoScaleType(ImageView.ScaleType logoScaleType) {
        this.logoScaleType = logoScaleType;
        return this;
    }

    public LoginPageConfigBuilder setThirdAgreementPrefix(String thirdAgreementPrefix) {
        this.thirdAgreementPrefix = thirdAgreementPrefix;
        return this;
    }

    public LoginPageConfigBuilder setCheckboxHidden(boolean checkboxHidden) {
        this.checkboxHidden = checkboxHidden;
        return this;
    }

    public LoginPageConfigBuilder setNavBarColor(int navBarColor) {
        this.navBarColor = navBarColor;
        return this;
    }

    public LoginPageConfigBuilder setAgreementTextSize(int agreementTextSize) {
        this.agreementTextSize = agreementTextSize;
        return this;
    }

    public LoginPageConfigBuilder setCheckboxDrawable(Drawable drawable) {
        checkboxDrawable = drawable;
        return this;
    }

    public LoginPageConfigBuilder setNavBarTransparent(boolean navBarTransparent) {
        this.navBarTransparent = navBarTransparent;
        return this;
    }

    public LoginPageConfigBuilder setFirstAgreementPrefix(String firstAgreementPrefix) {
        this.firstAgreementPrefix = firstAgreementPrefix;
        return this;
    }

    public LoginPageConfigBuilder setLogoWidth(int logoWidth) {
        this.logoWidth = logoWidth;
        return this;
    }

    public LoginPageConfigBuilder setNavCloseDrawable(Drawable navCloseDrawable) {
        this.navCloseDrawable = navCloseDrawable;
        return this;
    }

    public LoginPageConfigBuilder setAgreementPageEnabled(boolean agreementPageEnabled) {
        this.agreementPageEnabled = agreementPageEnabled;
        return this;
    }

    public LoginPageConfigBuilder setLogoHeight(int logoHeight) {
        this.logoHeight = logoHeight;
        return this;
    }

    public LoginPageConfigBuilder setNavCloseHeight(int navCloseHeight) {
        this.navCloseHeight = navCloseHeight;
        return this;
    }

    public LoginPageConfigBuilder setAgreementOffsetRight(int agreementOffsetRight) {
        this.agreementOffsetRight = agreementOffsetRight;
        return this;
    }

    /**
     * Stores any float, including 0 or negative values, without checks. setScaleY behaves the same
     * for the other axis.
     */
    public LoginPageConfigBuilder setScaleX(float f) {
        scaleX = f;
        return this;
    }

    public LoginPageConfigBuilder setNavCloseHidden(boolean navCloseHidden) {
        this.navCloseHidden = navCloseHidden;
        return this;
    }

    /**
     * Holds the caller's Toast object by reference. Setting it does not turn on
     * customToastEnabled.
     */
    public LoginPageConfigBuilder setToast(Toast toast) {
        this.toast = toast;
        return this;
    }

    public LoginPageConfigBuilder setScaleY(float f) {
        scaleY = f;
        return this;
    }

    public LoginPageConfigBuilder setNavCloseOffsetLeft(int navCloseOffsetLeft) {
        this.navCloseOffsetLeft = navCloseOffsetLeft;
        return this;
    }

    public LoginPageConfigBuilder setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public LoginPageConfigBuilder setLogoOffsetX(int logoOffsetX) {
        this.logoOffsetX = logoOffsetX;
        return this;
    }

    public LoginPageConfigBuilder setNavCloseOffsetTop(int navCloseOffsetTop) {
        this.navCloseOffsetTop = navCloseOffsetTop;
        return this;
    }

    public LoginPageConfigBuilder setSloganOffsetRight(int sloganOffsetRight) {
        this.sloganOffsetRight = sloganOffsetRight;
        return this;
    }

    // Also marks the custom color as set.
    public LoginPageConfigBuilder setSecondAgreementColor(int secondAgreementColor) {
        // The flag is written before the value and is never reset, so a later call with a
        // different color replaces the value while the flag stays true.
        secondAgreementColorSet = true;
        this.secondAgreementColor = secondAgreementColor;
        return this;
    }

    public LoginPageConfigBuilder setNavCloseOffsetRight(int navCloseOffsetRight) {
        this.navCloseOffsetRight = navCloseOffsetRight;
        return this;
    }

    public LoginPageConfigBuilder setSloganHidden(boolean sloganHidden) {
        this.sloganHidden = sloganHidden;
        return this;
    }

    // Also marks the custom color as set.
    public LoginPageConfigBuilder setFirstAgreementColor(int firstAgreementColor) {
        // For example, setFirstAgreementColor(0) stores 0 and marks it as set, so a zero color can
        // still be told apart from never having called this setter.
        firstAgreementColorSet = true;
        this.firstAgreementColor = firstAgreementColor;
        return this;
    }

    public LoginPageConfigBuilder setNavCloseWidth(int navCloseWidth) {
        this.navCloseWidth = navCloseWidth;
        return this;
    }

    public LoginPageConfigBuilder setSloganOffsetX(int sloganOffsetX) {
        this.sloganOffsetX = sloganOffsetX;
        return this;
    }

    // Also marks the custom color as set.
    public LoginPageConfigBuilder setThirdAgreementColor(int thirdAgreementColor) {
        // The three color flags are independent, so setting one link's color leaves the other two
        // flags false.
        thirdAgreementColorSet = true;
        this.thirdAgreementColor = thirdAgreementColor;
        return this;
    }

    public LoginPageConfigBuilder setNavTitle(String navTitle) {
        this.navTitle = navTitle;
        return this;
    }

    public LoginPageConfigBuilder setSloganTextSize(int sloganTextSize) {
        this.sloganTextSize = sloganTextSize;
        return this;
    }

    public LoginPageConfigBuilder setFirstAgreementName(String firstAgreementName) {
        this.firstAgreementName = firstAgreementName;
        return this;
    }

    public LoginPageConfigBuilder setHideNavigationBar(boolean hideNavigationBar) {
        this.hideNavigationBar = hideNavigationBar;
        return this;
    }

    /**
     * Only the enabling flag is stored here; the Toast object itself comes from setToast.
     */
    public LoginPageConfigBuilder setCustomToastEnabled(boolean customToastEnabled) {
        this.customToastEnabled = customToastEnabled;
        return this;
    }

    public LoginPageConfigBuilder setThirdAgreementUrl(String thirdAgreementUrl) {
        this.thirdAgreementUrl = thirdAgreementUrl;
        return this;
    }

    public LoginPageConfigBuilder setNavTitleColor(int navTitleColor) {
        this.navTitleColor = navTitleColor;
        return this;
    }

    public LoginPageConfigBuilder setSloganColor(int sloganColor) {
        this.sloganColor = sloganColor;
        return this;
    }

    public LoginPageConfigBuilder setSecondAgreementName(String secondAgreementName) {
        this.secondAgreementName = secondAgreementName;
        return this;
    }

    public LoginPageConfigBuilder setNavTitleSize(int navTitleSize) {
        this.navTitleSize = navTitleSize;
        return this;
    }

    public LoginPageConfigBuilder setSloganOffsetBottom(int sloganOffsetBottom) {
        this.sloganOffsetBottom = sloganOffsetBottom;
        return this;
    }

    public LoginPageConfigBuilder setFirstExtraText(String firstExtraText) {
        this.firstExtraText = firstExtraText;
        return this;
    }

    /**
     * The default is true, so only a call with false changes the stored value.
     */
    public LoginPageConfigBuilder setNavBarVisible(boolean visible) {
        navBarVisible = visible;
        return this;
    }

    public LoginPageConfigBuilder setSloganOffsetY(int sloganOffsetY) {
        this.sloganOffsetY = sloganOffsetY;
        return this;
    }

    public LoginPageConfigBuilder setThirdExtraText(String thirdExtraText) {
        this.thirdExtraText = thirdExtraText;
        return this;
    }

    public LoginPageConfigBuilder setOtherLoginBold(boolean otherLoginBold) {
        this.otherLoginBold = otherLoginBold;
        return this;
    }

    // Marks the start animation pair as set.
    public LoginPageConfigBuilder setStartAnimation(int enterAnimation, int exitAnimation) {
        // The flag and both ids are written together. Calling again overwrites both ids and leaves
        // the flag true.
        startAnimationSet = true;
        startEnterAnimation = enterAnimation;
        startExitAnimation = exitAnimation;
        return this;
    }

    public LoginPageConfigBuilder setSecondExtraText(String secondExtraText) {
        this.secondExtraText = secondExtraText;
        return this;
    }

    public LoginPageConfigBuilder setAutoFinish(boolean autoFinish) {
        this.autoFinish = autoFinish;
        return this;
    }

    public LoginPageConfigBuilder setLightStatusBar(boolean lightStatusBar) {
        this.lightStatusBar = lightStatusBar;
        return this;
    }

    public LoginPageConfigBuilder setFirstAgreementUrl(String firstAgreementUrl) {
        this.firstAgreementUrl = firstAgreementUrl;
        return this;
    }

    public LoginPageConfigBuilder setOtherLoginWidth(int otherLoginWidth) {
        this.otherLoginWidth = otherLoginWidth;
        return this;
    }

    public LoginPageConfigBuilder setImmersiveStatusBar(boolean immersiveStatusBar) {
        this.immersiveStatusBar = immersiveStatusBar;
        return this;
    }

    public LoginPageConfigBuilder setThirdAgreementName(String thirdAgreementName) {
        this.thirdAgreementName = thirdAgreementName;
        return this;
    }

    public LoginPageConfigBuilder setOtherLoginColor(int otherLoginColor) {
        this.otherLoginColor = otherLoginColor;
        return this;
    }

    public LoginPageConfigBuilder setOtherLoginHidden(boolean otherLoginHidden) {
        this.otherLoginHidden = otherLoginHidden;
        return this;
    }

    public LoginPageConfigBuilder setSecondAgreementUrl(String secondAgreementUrl) {
        this.secondAgreementUrl = secondAgreementUrl;
        return this;
    }

    public LoginPageConfigBuilder setOtherLoginAlignRight(boolean otherLoginAlignRight) {
        this.otherLoginAlignRight = otherLoginAlignRight;
        return this;
    }

    public LoginPageConfigBuilder setOtherLoginOffsetX(int otherLoginOffsetX) {
        this.otherLoginOffsetX = otherLoginOffsetX;
        return this;
    }

    /**
     * Like the other dialog setters, this is stored regardless of dialogMode.
     */
    public LoginPageConfigBuilder setDialogAlignBottom(boolean dialogAlignBottom) {
        this.dialogAlignBottom = dialogAlignBottom;
        return this;
    }

    public LoginPageConfigBuilder setOtherLoginOffsetRight(int otherLoginOffsetRight) {
        this.otherLoginOffsetRight = otherLoginOffsetRight;
        return this;
    }

    public LoginPageConfigBuilder setNumberColor(int numberColor) {
        this.numberColor = numberColor;
        return this;
    }

    public LoginPageConfigBuilder setDialogOffsetY(int dialogOffsetY) {
        this.dialogOffsetY = dialogOffsetY;
        return this;
    }

    public LoginPageConfigBuilder setOtherLoginHeight(int otherLoginHeight) {
        this.otherLoginHeight = otherLoginHeight;
        return this;
    }

    /**
     * Sets only the flag. numberColor, numberSize and the number offsets keep their values while
     * hidden.
     */
    public LoginPageConfigBuilder setNumberHidden(boolean numberHidden) {
        this.numberHidden = numberHidden;
        return this;
    }
}
