package at.garnovik.c4s.utils.security;

import com.google.common.base.Strings;

import java.security.SecureRandom;
import java.util.UUID;

import org.apache.commons.lang3.RandomStringUtils;

public class IDUtils {

    public static String generateUniqueId() {
        final UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    /**
     * Always 40 letters and digits from SecureRandom.
     */
    public static String generateRandomId() {
        return generateRandomString(40, "alphanumeric");
    }

    public static String generateRandomString(final int length, final String alphabet) {
        // The keywords are matched ignoring case; any other value is the set of characters to pick from.
        if(Strings.isNullOrEmpty(alphabet) || "alphanumeric".equalsIgnoreCase(alphabet)) {
            // With start and end both 0, RandomStringUtils picks from the whole letter or digit
            // range, not a given array.
            return RandomStringUtils.random(length, 0, 0, true, true, null, new SecureRandom());
        }else if("numeric".equalsIgnoreCase(alphabet)){
            return RandomStringUtils.random(length, 0, 0, false, true, null, new SecureRandom());
        }else if("alphabetic".equalsIgnoreCase(alphabet)){
            return RandomStringUtils.random(length, 0, 0, true, false, null, new SecureRandom());
        }else{
            // any other value is taken as the set of characters to pick from
            return RandomStringUtils.random(length, 0, alphabet.length(), false, false, alphabet.toCharArray(), new SecureRandom());
        }
    }

}
