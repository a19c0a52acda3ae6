#!/usr/bin/env python3
"""Lays out <build dir>/src-main: a link to every source of src/main/java and stubs/java that is in the build.
Usage: sources.py <basedir> <build dir> <excluded ...> [<tried ...>]
(each entry is a path under src/main/java, or stubs/java/... for a stand-in, a file or a folder;
a tried entry is built although excluded)
Pieces (A.2.java ... A.N.java) are never built: merge them into A.java first."""
import os, re, shutil, sys
base, build, excluded = sys.argv[1], sys.argv[2], sys.argv[3].split()
tried = sys.argv[4].split() if len(sys.argv) > 4 else []
out = os.path.join(build, 'src-main')
shutil.rmtree(out, ignore_errors=True)
piece = re.compile(r'\.\d+\.(java|kt)$')

def listed(path, entries):
    return any(path == e or path.startswith(e.rstrip('/') + '/') for e in entries)

n = 0
for top, prefix in ((os.path.join(base, 'src/main/java'), ''), (os.path.join(base, 'stubs/java'), 'stubs/java/')):
    for root, _, files in os.walk(top):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), top)
            if not f.endswith(('.java', '.kt')) or piece.search(f):
                continue
            if listed(prefix + rel, excluded) and not listed(prefix + rel, tried):
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            os.symlink(os.path.join(top, rel), os.path.join(out, rel))
            n += 1
print(f'sources.py: {n} sources in the build, {len(excluded)} entries excluded')
