package nativeads;

/**
 * The look of a native ad template; the templates here use the default look.
 */
public final class NativeTemplateStyle {
}
