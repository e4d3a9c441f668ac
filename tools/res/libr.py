#!/usr/bin/env python3
"""Write the R class of each AAR, as the Android build does: the symbols of the AAR's own R.txt,
with the values of the app's resource table (aapt --output-text-symbols writes the app's R.txt).
usage: libr.py APP_R_TXT OUTDIR SKIP_PACKAGES(comma) AAR..."""
import sys, os, re, zipfile
app_txt, out, skip = sys.argv[1], sys.argv[2], set(filter(None, sys.argv[3].split(',')))
app = {}
for line in open(app_txt):
    m = re.match(r'(int\[\]|int) (\w+) (\w+) (.*)', line.strip())
    if m: app[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
done = set(); missing = 0
for aar in sys.argv[4:]:
    z = zipfile.ZipFile(aar); names = z.namelist()
    if 'R.txt' not in names or 'AndroidManifest.xml' not in names: continue
    pkg = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode('utf-8'))
    if not pkg: continue
    pkg = pkg.group(1)
    if pkg in skip or pkg in done: continue
    syms = {}
    for line in z.read('R.txt').decode('utf-8').splitlines():
        m = re.match(r'(int\[\]|int) (\w+) (\w+) ', line)
        if m: syms.setdefault(m.group(2), []).append(m.group(3))
    if not syms: continue
    done.add(pkg)
    lines = ['/* Made at build time from %s/R.txt with the ids of the app\'s resource table. */' % os.path.basename(aar),
             'package %s;' % pkg, '', 'public final class R {']
    for t in sorted(syms):
        lines.append('    public static final class %s {' % t)
        for n in syms[t]:
            v = app.get((t, n))
            if v is None: missing += 1; continue
            lines.append('        public static final %s %s = %s;' % (v[0], n, v[1].replace('{', '{').strip()))
        lines.append('    }')
    lines.append('}')
    d = os.path.join(out, *pkg.split('.')); os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(lines) + '\n')
print('packages', len(done), 'symbols missing from the table', missing, file=sys.stderr)
