#!/usr/bin/env python3
"""Builds the gzipped Quran databases that GzipBaseData unpacks on first run (asset "x.db.jpg" -> file "x.db").

Usage: quran-data.py PACKAGE_DIR OUT_DIR
PACKAGE_DIR is the unpacked npm package quran-json@3.1.2 (CC BY-SA 4.0); the hand-written word-by-word
and tafsir rows come from quran-extra.json beside this script. No Quran text is kept in the repository.
"""
import gzip, json, os, sqlite3, sys, tempfile

SURAS, AYAS = 114, 6236


def load(pkg, name, field):
    """{(sura, aya): text} from one dist/*.json file, checked for 114 suras, 6236 ayas, ayas 1..n."""
    rows = {}
    chapters = json.load(open(os.path.join(pkg, 'dist', name), encoding='utf-8'))
    if len(chapters) != SURAS:
        sys.exit('%s: %d suras' % (name, len(chapters)))
    for ch in chapters:
        ids = [v['id'] for v in ch['verses']]
        if ids != list(range(1, ch['total_verses'] + 1)):
            sys.exit('%s: sura %d ayas out of order' % (name, ch['id']))
        for v in ch['verses']:
            rows[(ch['id'], v['id'])] = v[field].strip()
    if len(rows) != AYAS:
        sys.exit('%s: %d ayas' % (name, len(rows)))
    return rows


def write(out, name, schema, table, rows):
    """Writes rows into a fresh SQLite file and stores it gzipped (mtime 0, no name) as OUT/name.jpg."""
    fd, tmp = tempfile.mkstemp(suffix='.db')
    os.close(fd)
    os.remove(tmp)
    db = sqlite3.connect(tmp)
    db.execute(schema)
    db.executemany('INSERT INTO %s VALUES (%s)' % (table, ','.join('?' * len(rows[0]))), rows)
    db.commit()
    db.execute('VACUUM')
    db.close()
    write_gz(out, name, open(tmp, 'rb').read())
    os.remove(tmp)
    print('%-22s %5d rows' % (name + '.jpg', len(rows)))


def write_gz(out, name, data):
    with open(os.path.join(out, name + '.jpg'), 'wb') as f, \
            gzip.GzipFile(filename='', mode='wb', fileobj=f, mtime=0) as gz:
        gz.write(data)


def main():
    if len(sys.argv) != 3:
        sys.exit(__doc__)
    pkg, out = sys.argv[1], sys.argv[2]
    os.makedirs(out, exist_ok=True)
    extra = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'quran-extra.json'), encoding='utf-8'))

    arabic = load(pkg, 'quran.json', 'text')
    urdu = load(pkg, 'quran_ur.json', 'translation')
    latin = load(pkg, 'quran_transliteration.json', 'transliteration')
    text_schema = 'CREATE TABLE quran (sura INTEGER, aya INTEGER, text TEXT, PRIMARY KEY (sura, aya))'
    table = lambda d: [(s, a, t) for (s, a), t in sorted(d.items())]

    # The package has one Arabic script (Uthmani): the Indo-Pak database holds the same text.
    write(out, 'al-quran-utsmani.db', text_schema, 'quran', table(arabic))
    write(out, 'al-quran-indopak.db', text_schema, 'quran', table(arabic))
    write(out, 'terjemahan.db', text_schema, 'quran', table(urdu))
    write(out, 'latin.db', text_schema, 'quran', table(latin))
    write(out, 'latin-english.db', text_schema, 'quran', table(latin))

    tafsir = {tuple(map(int, k.split(':'))): v for k, v in extra['tafsir'].items()}
    write(out, 'jalalayn.db', text_schema, 'quran', table(tafsir))

    words = []
    for key, meanings in sorted(extra['words'].items(), key=lambda kv: tuple(map(int, kv[0].split(':')))):
        sura, aya = map(int, key.split(':'))
        arabic_words = arabic[(sura, aya)].split()
        if len(arabic_words) != len(meanings):
            sys.exit('words %s: %d Arabic words, %d meanings' % (key, len(arabic_words), len(meanings)))
        words += [(sura, aya, i + 1, w, m) for i, (w, m) in enumerate(zip(arabic_words, meanings))]
    write(out, 'kata.db', 'CREATE TABLE word (sura INTEGER, aya INTEGER, pos INTEGER, arabic TEXT, meaning TEXT,'
          ' PRIMARY KEY (sura, aya, pos))', 'word', words)

    # FollowUpRunnable looks for this file to know the data was unpacked.
    write_gz(out, 'versi193.txt', b'quran-json 3.1.2\n')
    print('%d suras, %d ayas; versi193.txt.jpg written to %s' % (SURAS, AYAS, out))


if __name__ == '__main__':
    main()
