package common;

import java.util.regex.Pattern;

/**
 * Phone number checks for the login screens.
 */
public final class PhoneUtils {
    /** A mainland mobile number: 11 digits starting with 1. */
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");

    private PhoneUtils() {
    }

    public static boolean isValidPhone(String phone) {
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }
}
