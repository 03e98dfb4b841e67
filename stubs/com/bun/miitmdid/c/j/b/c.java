// Stand-in for the MSA OAID SDK: internal type named by the first commit's native-bound class b (no members used).
package com.bun.miitmdid.c.j.b;

class c {
}
