// Stand-in for Fragmentation (1.x): the fragment transition animations of an activity (the default has none).
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
}
