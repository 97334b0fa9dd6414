package valsarex.qiqi.com.children.util;

import java.util.Random;

public class RandomUtils {
    /**
     * Returns a random int between min and max, both inclusive.
     *
     * @param min the lower bound
     * @param max the upper bound
     * @return the random number
     */
    public static int randomInt(int min, int max) {
        // max - min + 1 must be positive, or nextInt throws IllegalArgumentException. For example,
        // (3, 5) yields 3, 4 or 5. A span beyond int range overflows.
        Random random = new Random();

        // 生成一个 min 到 max 之间的随机整数（包括 min 和 max）
        return random.nextInt(max - min + 1) + min;
    }
}
