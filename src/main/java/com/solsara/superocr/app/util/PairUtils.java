/*
 * Holds integer pairs and finds the one with the smallest second value.
 */
package com.solsara.superocr.app.util;

import java.util.List;

public class PairUtils {

    public static class Pair {
        public int first;
        public int second;

        public Pair(int first, int second) {
            this.first = first;
            this.second = second;
        }
    }

    public static Pair findMinSecond(List<Pair> pairs) {
        Pair res = pairs.get(0);
        for (int i = 0; i < pairs.size(); i++) {
            // Using <= lets later ties win, so [(1,5),(2,3),(3,3)] returns (3,3); an empty list
            // fails at get(0).
            if (pairs.get(i).second <= res.second) {
                res = pairs.get(i);
            }
        }
        return res;
    }
}
