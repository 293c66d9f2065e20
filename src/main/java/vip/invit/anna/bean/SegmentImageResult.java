/*
 * Holds a single package-private path string and nothing else.
 */
package vip.invit.anna.bean;

public class SegmentImageResult {
    String path;
}
