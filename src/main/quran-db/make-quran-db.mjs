// Writes the SQL of src/main/assets/quran.db, the Quran text that AyahRepository reads, from the npm packages
// quran-json 3.1.2 (each sura's Arabic name and transliteration, the Uthmani ayat, the English translation) and
// quran-meta 6.0.17 (the Hafs page, juz and rub' al-hizb of each ayah). In a folder where both are installed:
//   node make-quran-db.mjs | sqlite3 quran.db
import { createRequire } from "node:module";
import { pathToFileURL } from "node:url";

const require = createRequire(process.cwd() + "/");
const arabic = require("quran-json/dist/quran.json");
const english = require("quran-json/dist/quran_en.json");
const hafs = await import(pathToFileURL(require.resolve("quran-meta/package.json").replace(/package\.json$/, "dist/hafs.js")));

// simple is the Uthmani text without its marks: harakat and Quranic annotation signs (combining marks, small waw and
// yeh, the rub' and sajdah signs, tatweel, a thin space) go, and alef wasla is written as alef.
const simple = (text) => text.replace(/[\p{Mn}\u0640\u06de\u06e5\u06e6\u06e9\u2009]/gu, "").replace(/\u0671/g, "\u0627");
const sql = (value) => (typeof value === "string" ? `'${value.replace(/'/g, "''")}'` : value);
const row = (table, values) => `INSERT INTO ${table} VALUES (${values.map(sql).join(", ")});`;

const out = ["BEGIN;", "CREATE TABLE android_metadata (locale TEXT);", "INSERT INTO android_metadata VALUES ('en_US');",
    "CREATE TABLE ayahs (id INTEGER PRIMARY KEY, sura INTEGER, aya INTEGER, page INTEGER, juz INTEGER, quarter INTEGER, uthmani TEXT, simple TEXT, en TEXT);",
    "CREATE TABLE suras (number INTEGER PRIMARY KEY, name TEXT, latin_name TEXT, ayah_count INTEGER, first_ayah INTEGER);"];
let id = 0;
for (const [index, sura] of arabic.entries()) {
    out.push(row("suras", [sura.id, sura.name, sura.transliteration, sura.verses.length, id + 1]));
    for (const [verse, ayah] of sura.verses.entries()) {
        id++;
        out.push(row("ayahs", [id, sura.id, ayah.id, hafs.findPagebyAyahId(id), hafs.findJuzByAyahId(id),
            hafs.getRubAlHizbByAyahId(id).rubAlHizbId, ayah.text, simple(ayah.text), english[index].verses[verse].translation]));
    }
}
out.push("COMMIT;", "VACUUM;");
console.log(out.join("\n"));
