// Stand-in for Fragmentation (1.x): extra options for the next fragment transaction of an activity.
package me.yokeyword.fragmentation;

public class ExtraTransaction {
}
