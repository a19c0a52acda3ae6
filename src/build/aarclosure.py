#!/usr/bin/env python3
"""Compute the flat transitive closure of AndroidX/Material AARs (Gradle semantics: highest version wins,
KMP root artifacts are skipped in favour of their -android/-jvm variant) using only POMs fetched by Maven.
Usage: aarclosure.py g:a:v [g:a:v ...]  -> prints <dependency> XML for the project pom."""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
REPO = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
WALK = ('androidx.', 'com.google.android.material', 'com.google.android.gms', 'com.google.android.play')

def pom_path(g, a, v):
    return os.path.join(REPO, *g.split('.'), a, v, f'{a}-{v}.pom')

def fetch(coords):
    need = [c for c in coords if not os.path.exists(pom_path(*c))]
    if not need: return
    items = ''.join(f'<artifactItem><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type></artifactItem>' for g,a,v in need)
    d = tempfile.mkdtemp()
    open(os.path.join(d,'pom.xml'),'w').write(f'''<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>x</groupId><artifactId>x</artifactId><version>1</version><packaging>pom</packaging><build><plugins><plugin>
<artifactId>maven-dependency-plugin</artifactId><version>3.6.1</version><executions><execution><id>p</id><phase>validate</phase><goals><goal>copy</goal></goals>
<configuration><failOnMissingClassifierArtifact>false</failOnMissingClassifierArtifact><outputDirectory>{d}/out</outputDirectory><artifactItems>{items}</artifactItems></configuration></execution></executions></plugin></plugins></build></project>''')
    r = subprocess.run(['mvn','-B','-q','validate'], cwd=d, capture_output=True, text=True)
    if r.returncode and len(need) > 1:
        for c in need: fetch([c])   # one by one, so a single missing POM does not hide the others

def vkey(v):
    return [int(x) if x.isdigit() else -1 for x in re.split(r'[.\-]', v)] 

def parse(g, a, v):
    t = ET.parse(pom_path(g, a, v)).getroot()
    pk = (t.findtext(NS+'packaging') or 'jar').strip()
    deps = []
    for d in t.findall(f'{NS}dependencies/{NS}dependency'):
        sc = (d.findtext(NS+'scope') or 'compile').strip()
        if sc not in ('compile', 'runtime') or (d.findtext(NS+'optional') or '').strip() == 'true': continue
        if d.findtext(NS+'version') is None: print('NOVERSION',g,a,d.findtext(NS+'artifactId'),file=sys.stderr); continue
        dv = d.findtext(NS+'version').strip().strip('[]()').split(',')[0]
        deps.append((d.findtext(NS+'groupId').strip(), d.findtext(NS+'artifactId').strip(), dv, (d.findtext(NS+'type') or 'jar').strip()))
    return pk, deps

best = {}   # (g,a) -> version
for c in sys.argv[1:]:
    g, a, v = c.split(':'); best[(g, a)] = v
done = {}
MISSING = set()
# groups whose artifacts Gradle keeps on one version (via Gradle-metadata constraints Maven never sees)
ALIGN = ('androidx.lifecycle', 'androidx.compose.runtime', 'androidx.compose.ui', 'androidx.compose.foundation',
         'androidx.compose.animation', 'androidx.compose.material', 'androidx.activity', 'androidx.fragment',
         'androidx.emoji2', 'androidx.savedstate', 'androidx.room', 'androidx.work', 'androidx.collection', 'androidx.sqlite')
def bump(g, a, v):
    if (g, a) not in best or vkey(v) > vkey(best[(g, a)]):
        best[(g, a)] = v; return True
    return False
while True:
    changed = True
    while changed:
        changed = False
        for (g, a), v in list(best.items()):
            for suf in ('-android', '-jvm'):      # a KMP variant implies its root at the same version
                if g.startswith(WALK) and a.endswith(suf): changed |= bump(g, a[:-len(suf)], v)
        for grp in ALIGN:
            vs = [v for (g, a), v in best.items() if g == grp]
            if vs:
                hi = max(vs, key=vkey)
                for (g, a) in list(best):
                    if g == grp and best[(g, a)] != hi: best[(g, a)] = hi; changed = True
    todo = [(g, a, v) for (g, a), v in best.items() if g.startswith(WALK) and done.get((g, a)) != v]
    if not todo: break
    fetch(todo)
    for g, a, v in todo:
        done[(g, a)] = v
        if not os.path.exists(pom_path(g, a, v)):
            print(f'MISSING pom {g}:{a}:{v}', file=sys.stderr); MISSING.add((g, a)); continue
        for dg, da, dv, dt in parse(g, a, v)[1]:
            bump(dg, da, dv)
out = []
for (g, a), v in sorted(best.items()):
    if g == 'org.jetbrains.kotlin' and a.startswith('kotlin-stdlib'): continue  # pinned to ${kotlin.version} in the pom
    if (g, a) in MISSING: out.append(f'<!-- MISSING {g}:{a}:{v} -->'); continue
    if g.startswith(WALK):
        pk, deps = parse(g, a, v)
        if any(dg == g and da in (a + '-android', a + '-jvm') for dg, da, dv, dt in deps):
            continue
        if (g, a + '-android') in best or (g, a + '-jvm') in best: continue  # KMP root: its -android / -jvm variant is in the list
        typ = 'aar' if pk == 'aar' else 'jar'
        out.append(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   + (f'<type>{typ}</type>' if typ != 'jar' else '')
                   + '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    else:
        out.append(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version></dependency>')
print('\n'.join(out))
