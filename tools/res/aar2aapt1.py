#!/usr/bin/env python3
"""Rewrite the res/ folders (up to API 29) of AARs (built for aapt2) into a form Debian's aapt 1 accepts:
<id name=x/> -> <item type="id" name=x/>; <macro> definitions expanded where @macro/x is used;
@id/x references -> @+id/x; an attr defined twice in one declare-styleable keeps its first line.
Also writes OUTDIR/_types/res/values/public.xml: aapt 1 puts a resource type with no pinned entry
in the first free type slot, and slot 0x01 may only hold attr (pinned at 0x04 by the app's
public.xml), so each type the app's public.xml doesn't pin gets one entry pinned in a free slot.
usage: aar2aapt1.py OUTDIR APP_PUBLIC_XML AAR..."""
import sys, os, re, zipfile, shutil
out = sys.argv[1]
# android: attributes that framework-res of API 29 knows (aapt dump resources framework-res.apk)
FW = set(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'fw-attrs.txt')).read().split())
app_public = open(sys.argv[2]).read()
pinned_types = {t: int(i[4:6], 16) for t, i in re.findall(r'type="(\w+)"[^>]*id="(0x[0-9a-f]{8})"', app_public)}
first = {}
for aar in sys.argv[3:]:
    name = os.path.basename(aar)[:-4]
    z = zipfile.ZipFile(aar)
    # the table is built against framework-res of API 29: folders for API 30 and up are left out
    files = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')
             and not re.search(r'-v(3\d|[4-9]\d)\b', n.split('/')[1])]
    if not files: continue
    macros = {}
    for n in files:
        if n.startswith('res/values') and n.endswith('.xml'):
            for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', z.read(n).decode('utf-8'), re.S):
                macros[m.group(1)] = m.group(2).strip()
    for n in files:
        data = z.read(n)
        dst = os.path.join(out, name, n)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        if n.endswith('.xml'):
            s = data.decode('utf-8')
            s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
            s = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', s)
            s = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
            s = re.sub(r'\s*<attr name="android:([A-Za-z0-9_]+)"\s*/>', lambda m: m.group(0) if m.group(1) in FW else '', s)
            s = re.sub(r'\s*<item name="android:([A-Za-z0-9_]+)">[^<]*</item>', lambda m: m.group(0) if m.group(1) in FW else '', s)
            s = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"', lambda m: m.group(0) if m.group(1) in FW or m.group(1) in ('id',) else '', s)
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<macro name="[^"]*">.*?</macro>', '', s, flags=re.S)
            for _ in range(3):
                s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
            if not n.startswith('res/values'):
                s = s.replace('"@id/', '"@+id/')
            def dedup(m):
                seen = set(); lines = []
                for line in m.group(0).split('\n'):
                    a = re.search(r'<attr name="([^"]+)"', line)
                    if a and a.group(1) in seen: continue
                    if a: seen.add(a.group(1))
                    lines.append(line)
                return '\n'.join(lines)
            s = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedup, s, flags=re.S)
            data = s.encode('utf-8')
        open(dst, 'wb').write(data)
        folder = n.split('/')[1].split('-')[0]
        if folder == 'values':
            for tag, nm in re.findall(r'<(integer|plurals|bool|fraction)\s+name="([^"]+)"', data.decode('utf-8')):
                first.setdefault(tag, nm)
        elif n.endswith(('.xml', '.png', '.jpg', '.webp', '.ttf', '.otf', '.json')) or folder in ('raw', 'font'):
            first.setdefault(folder, os.path.basename(n).split('.')[0])
free = [i for i in list(range(0x05, 0x40)) if i not in pinned_types.values()]
lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
for t in sorted(first):
    if t in pinned_types or t in ('values',): continue
    lines.append('    <public type="%s" name="%s" id="0x7f%02x0000" />' % (t, first[t], free.pop(0)))
lines.append('</resources>')
os.makedirs(os.path.join(out, '_types', 'res', 'values'), exist_ok=True)
open(os.path.join(out, '_types', 'res', 'values', 'public.xml'), 'w').write('\n'.join(lines) + '\n')
