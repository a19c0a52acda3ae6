#!/usr/bin/env python3
"""Lays out <build dir>/src-main and src-test: a link to every source of src/main/java and stubs/java, and of
src/test/java and stubs/shadows, that is in the build.
Usage: sources.py <basedir> <build dir> <excluded ...> [<tried ...>]
(each entry is a path under src/main/java, or a path from the project's root for the other folders
(stubs/java/..., src/test/java/..., stubs/shadows/...), a file or a folder;
a tried entry is built although excluded)
Pieces (A.2.java ... A.N.java) are never built: merge them into A.java first."""
import os, re, shutil, sys
base, build, excluded = sys.argv[1], sys.argv[2], sys.argv[3].split()
tried = sys.argv[4].split() if len(sys.argv) > 4 else []
piece = re.compile(r'\.\d+\.(java|kt)$')

ROOTS = ('stubs/java/', 'src/test/java/', 'stubs/shadows/')

def listed(path, prefix, entries):
    # an entry names a path under src/main/java, or one under another folder by its path from the root
    mine = [e for e in entries if e.startswith(prefix)] if prefix else [e for e in entries if not e.startswith(ROOTS)]
    return any(path == e or path.startswith(e.rstrip('/') + '/') for e in mine)

n = 0
for top, prefix, out in (('src/main/java', '', 'src-main'), ('stubs/java', 'stubs/java/', 'src-main'),
                         ('src/test/java', 'src/test/java/', 'src-test'), ('stubs/shadows', 'stubs/shadows/', 'src-test')):
    top, out = os.path.join(base, top), os.path.join(build, out)
    if prefix in ('', 'src/test/java/'):
        shutil.rmtree(out, ignore_errors=True)
    for root, _, files in os.walk(top):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), top)
            if not f.endswith(('.java', '.kt')) or piece.search(f):
                continue
            if listed(prefix + rel, prefix, excluded) and not listed(prefix + rel, prefix, tried):
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            os.symlink(os.path.join(top, rel), os.path.join(out, rel))
            n += 1
print(f'sources.py: {n} sources in the build, {len(excluded)} entries excluded')
