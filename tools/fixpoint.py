#!/usr/bin/env python3
"""Brings files into the build as they compile: compiles (mvn compile, errors not fatal) and adds each
src/main/java file that fails to tools/sources.exclude, round after round, until the rest compiles.
Then it tries the listed files again: one that now compiles leaves the list.
  tools/fixpoint.py [BUILD_DIR]      (default target-fixpoint; errors of each round: BUILD_DIR/round-N.log)
A failing file outside src/main/java (stubs/, generated R) stops it: that needs a mend, not the list."""
import os, re, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
build = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(root, 'target-fixpoint'))
listfile = os.path.join(root, 'tools', 'sources.exclude')
err = re.compile(r'(?:file://)?\S*/staged-src/(\S+?\.(?:java|kt))[:\[]')


def read_list():
    head, files = [], []
    for line in open(listfile):
        line = line.rstrip('\n')
        (head if line.startswith('#') or not line else files).append(line)
    return head, files


def write_list(head, files):
    with open(listfile, 'w') as f:
        f.write('\n'.join(head + sorted(set(files))) + '\n')


def compile_round(n):
    log = os.path.join(build, 'round-%d.log' % n)
    os.makedirs(build, exist_ok=True)
    with open(log, 'w') as out:
        subprocess.call(['mvn', '-o', '-q', 'compile', '-Dcompile.failOnError=false', '-Dbuild.dir=' + build],
                        cwd=root, stdout=out, stderr=subprocess.STDOUT)
    text = open(log, errors='replace').read()
    bad = set(m.group(1) for line in text.splitlines() if 'ERROR' in line or line.startswith('e:')
              for m in [err.search(line)] if m)
    if not bad and ('BUILD FAILURE' in text or '[ERROR]' in text):
        bad = None  # failed before compiling (aapt, resources, ...)
    return bad, log


def main():
    head, files = read_list()
    retry = [f for f in files if not f.endswith('/**')]
    files = [f for f in files if f not in retry] + []
    # first try everything again, then shrink
    n = 0
    while True:
        write_list(head, files)
        n += 1
        bad, log = compile_round(n)
        if bad is None:
            sys.exit('build failed outside the compilers, see ' + log)
        if not bad:
            break
        outside = [b for b in bad if not os.path.exists(os.path.join(root, 'src/main/java', b))
                   or os.path.exists(os.path.join(root, 'stubs', b))]
        if outside:
            sys.exit('failing files outside src/main/java: %s (see %s)' % (' '.join(sorted(outside)), log))
        print('round %d: %d failing files' % (n, len(bad)), flush=True)
        files += sorted(bad)
    write_list(head, files)
    print('done: %d files out of the build' % len(set(files)))


main()
